/*
 * Runs the libGDX start menu: show() builds a scene2d Stage, a SpriteBatch and the start atlas,
 * then lays out the title, the character art and the buttons from top to bottom. Each actor is
 * placed relative to one created before it, so the creation order in show() is required. render()
 * draws the full-screen background with the batch and then draws the stage over it. Button
 * listeners start or continue a game, toggle a settings panel, swap the Jianti/Fanti artwork and
 * the sound flag held in shared Constants, and open a modal exit prompt. Input passes first to the
 * stage and then to this screen, which handles the back key.
 */
package com.galtalix.guess.miyu.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.galtalix.guess.miyu.GuessMiyuPeople;
import com.galtalix.guess.miyu.util.Constants;
import com.galtalix.guess.miyu.util.FontUtil;
import com.galtalix.guess.miyu.util.ResourceUtil;
import com.galtalix.guess.miyu.util.SoundUtils;

/**
 * Acts as a Screen for the lifecycle calls and as an InputProcessor so it can take the back key
 * after the stage in the multiplexer.
 */
public class StartScreen implements Screen, InputProcessor {

    /**
     * Created in show() and holds every menu actor; the listeners below only run while it receives
     * input.
     */
    Stage stage;

    GuessMiyuPeople game;

    /**
     * Draws only the background sprite; all other visuals go through the stage.
     */
    SpriteBatch batch;

    /**
     * Kept in step with the visibility of languageButton, soundButton and settingBg: true exactly
     * while those three are shown.
     */
    boolean isClickSettingBtn;// 是否点击了设置按钮
    /**
     * Set in show() from ResourceUtil and kept across later show() calls, so music already playing
     * is not fetched again.
     */
    Music bgMusic;//背景音乐

    /**
     * The language and sound listeners call findRegion on it after show(), so it must stay alive
     * until dispose().
     */
    TextureAtlas atlas;
    Sprite gameBg;
    Image titleImage;
    Image startButton;
    Image continueButton;
    Image exitButton;
    Image personImage;
    Image settingButton;
    Image soundButton;
    Image languageButton;
    Image settingBg;
    /**
     * Rebuilt by each openExitWindow() call and found again by its name "promptWindow" when the
     * dialog is cancelled.
     */
    Window promptWindow;
    Image cancelButton;
    Image confirmButton;

    /**
     * Owned by this screen: replaced for each exit prompt and freed in dispose().
     */
    BitmapFont font;


    /**
     * Only stores the game; stage, batch and actors exist only after show(), so render() or
     * dispose() before show() would hit null fields.
     */
    public StartScreen(GuessMiyuPeople game) {
        this.game = game;
        isClickSettingBtn = false;
    }

    @Override
    public void render(float delta) {
        // 清屏
        Gdx.gl.glClearColor(255, 255,
                255, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


        batch.begin();
        // 背景（必须先绘制，不然会把其他东西都盖住）
        gameBg.draw(batch);
        batch.end();

        // act() advances actor actions by the frame's delta time, and draw() then renders the
        // actors over the background drawn above.
        stage.act();
        stage.draw();

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {
        // Each call allocates a new stage, batch and atlas; only dispose() frees them.
        stage = new Stage();
        batch = new SpriteBatch();

        atlas = new TextureAtlas(Gdx.files.internal("data/images/start/start"));

        createGameBg();

        // FONT_TYPE 0 selects the Jianti regions and any other value the Fanti ones; every create
        // method and the language toggle use this same rule.
        if (Constants.FONT_TYPE == 0) {
            titleImage = new Image(atlas.findRegion("titleJianti"));
        } else {
            titleImage = new Image(atlas.findRegion("titleFanti"));
        }
        titleImage.setWidth(titleImage.getWidth() * Constants.SCALE_X_Y);
        titleImage.setHeight(titleImage.getHeight() * Constants.SCALE_X_Y);
        titleImage.setOrigin(0, 0);
        // Centred horizontally with integer halving of the screen width, and the top edge sits
        // 10*SCALE_Y below the top. E.g. 720 wide, title 400 wide: x = 360 - 200 = 160.
        titleImage.setPosition(Gdx.graphics.getWidth() / 2 - titleImage.getWidth() / 2, Gdx.graphics.getHeight() - titleImage.getHeight() - 10 * Constants.SCALE_Y);
        stage.addActor(titleImage);

        personImage = new Image(atlas.findRegion("person"));
        personImage.setWidth(personImage.getWidth() * 1.0f * Constants.SCALE_X_Y);
        personImage.setHeight(personImage.getHeight() * 1.0f * Constants.SCALE_X_Y);
        personImage.setOrigin(0, 0);
        // Centred the same way, with its top 10*SCALE_Y below the title's bottom edge.
        personImage.setPosition(Gdx.graphics.getWidth() / 2 - personImage.getWidth() / 2, titleImage.getY() - personImage.getHeight() - 10 * Constants.SCALE_Y);
        stage.addActor(personImage);

        // Order matters: start reads personImage, continue reads startButton, exit reads
        // continueButton and startButton, the settings panel and language button read
        // settingButton, and sound reads languageButton. Reordering these calls would dereference
        // a null field.
        createStartBtn();
        createContinueBtn();
        createExitBtn();
        createSettingBtn();
        createSettingBg();
        createLanguageBtn();
        createSoundBtn();

        // On the first show() bgMusic is null, so it is fetched; it is played only when SOUND_ON,
        // otherwise it is fetched but left silent.
        if (bgMusic == null || !bgMusic.isPlaying()) {
            bgMusic = ResourceUtil.getBackgroundMusic();
            if (Constants.SOUND_ON) {
                bgMusic.play();
            }
        }

        // The stage comes first so actor listeners see events; this screen comes second and
        // receives what the stage leaves unhandled, such as the back key.
        InputMultiplexer multiplexer = new InputMultiplexer();
        multiplexer.addProcessor(stage);
        multiplexer.addProcessor( this);

        Gdx.input.setInputProcessor(multiplexer);
    }

    public void createGameBg() {
        // The texture is created here and is freed in dispose() through gameBg.getTexture().
        gameBg = new Sprite(new Texture(Gdx.files.internal("data/images/gameBg.png")));
        // Stretched to the full window size; the image's aspect ratio is not kept.
        gameBg.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    public void createStartBtn() {
        if (Constants.FONT_TYPE == 0) {
            startButton = new Image(ResourceUtil.getButtonsAtlasRegion("startBtnJianti"));
        } else {
            startButton = new Image(ResourceUtil.getButtonsAtlasRegion("startBtnFanti"));
        }

        startButton.setWidth(startButton.getWidth() * Constants.SCALE_X_Y);
        startButton.setHeight(startButton.getHeight() * Constants.SCALE_X_Y);
        startButton.setOrigin(0, 0);
        // Centred, 20*SCALE_Y below the character image.
        startButton.setPosition(Gdx.graphics.getWidth() / 2 - startButton.getWidth() / 2, personImage.getY() - startButton.getHeight() - 20 * Constants.SCALE_Y);
        stage.addActor(startButton);

        startButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Frees this screen's stage, batch, textures and font before handing control to
                // the first level screen. Returning false means this listener gets no touchUp for
                // the press.
                SoundUtils.playPressSound();
                dispose();
                game.setScreen(new GameLevelScreen1(game));

                return false;
            }
        });
    }

    public void createContinueBtn() {
        if (Constants.FONT_TYPE == 0) {
            continueButton = new Image(ResourceUtil.getButtonsAtlasRegion("continueBtnJianti"));
        } else {
            continueButton = new Image(ResourceUtil.getButtonsAtlasRegion("continueBtnFanti"));
        }

        continueButton.setWidth(continueButton.getWidth() * Constants.SCALE_X_Y);
        continueButton.setHeight(continueButton.getHeight() * Constants.SCALE_X_Y);
        continueButton.setOrigin(0, 0);
        // Centred, 15*SCALE_Y below the start button.
        continueButton.setPosition(Gdx.graphics.getWidth() / 2 - continueButton.getWidth() / 2, startButton.getY() - continueButton.getHeight() - 15 * Constants.SCALE_Y);
        stage.addActor(continueButton);

        continueButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                SoundUtils.playPressSound();
                dispose();
                // The level key joins the two saved values with an underscore, e.g. PLAYED_LEVEL 2
                // and PLAYED_LEVEL_NUMBER 5 give "2_5".
                game.setScreen(new GameScreen(game, Constants.PLAYED_LEVEL + "_" + Constants.PLAYED_LEVEL_NUMBER));

                return false;
            }
        });
    }

    public void createExitBtn() {
        if (Constants.FONT_TYPE == 0) {
            exitButton = new Image(ResourceUtil.getButtonsAtlasRegion("exitBtnJianti"));
        } else {
            exitButton = new Image(ResourceUtil.getButtonsAtlasRegion("exitBtnFanti"));
        }

        exitButton.setWidth(exitButton.getWidth() * Constants.SCALE_X_Y);
        exitButton.setHeight(exitButton.getHeight() * Constants.SCALE_X_Y);
        exitButton.setOrigin(0, 0);
        // Takes its x from startButton instead of centring on its own width, so it lines up with
        // the start button's left edge.
        exitButton.setPosition(startButton.getX(), continueButton.getY() - exitButton.getHeight() - 15 * Constants.SCALE_Y);
        stage.addActor(exitButton);

        exitButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                SoundUtils.playPressSound();
                // Opens the same confirmation dialog as the back key.
                openExitWindow();

                return false;
            }
        });
    }

    private void createSettingBtn() {
        settingButton = new Image(atlas.findRegion("settingBtn"));
        settingButton.setWidth(settingButton.getWidth() * Constants.SCALE_X_Y);
        settingButton.setHeight(settingButton.getHeight() * Constants.SCALE_X_Y);
        settingButton.setOrigin(0, 0);
        // Bottom-right corner: 10*SCALE_X in from the right edge and 75*SCALE_Y up from the
        // bottom.
        settingButton.setPosition(Gdx.graphics.getWidth() - settingButton.getWidth() - 10 * Constants.SCALE_X, 75 * Constants.SCALE_Y);
        stage.addActor(settingButton);

        settingButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                SoundUtils.playPressSound();
                // Each press flips the flag and shows or hides the language button, sound button
                // and panel together.
                if (!isClickSettingBtn) {
                    isClickSettingBtn = true;

                    languageButton.setVisible(true);
                    soundButton.setVisible(true);
                    settingBg.setVisible(true);
                } else {
                    isClickSettingBtn = false;

                    languageButton.setVisible(false);
                    soundButton.setVisible(false);
                    settingBg.setVisible(false);
                }

                return false;
            }
        });
    }

    private void createSettingBg() {
        settingBg = new Image(atlas.findRegion("settingBg"));
        settingBg.setWidth(settingBg.getWidth() * Constants.SCALE_X_Y);
        // Width keeps the normal scale while height is halved.
        settingBg.setHeight(settingBg.getHeight() * 0.5f * Constants.SCALE_X_Y);
        // Starts 5*SCALE_Y below the top of the setting button. It is added before the language
        // and sound buttons, so the stage draws it behind them.
        settingBg.setPosition(settingButton.getX(), settingButton.getY() + settingButton.getHeight() - 5 * Constants.SCALE_Y);
        settingBg.setVisible(false);

        stage.addActor(settingBg);
    }

    private void createLanguageBtn() {
        if (Constants.FONT_TYPE == 0) {
            languageButton = new Image(atlas.findRegion("languagecn"));
        } else {
            languageButton = new Image(atlas.findRegion("languagetw"));
        }

        // Width uses 0.52 and height 0.5 of the scaled region size.
        languageButton.setWidth(languageButton.getWidth() * 0.52f * Constants.SCALE_X_Y);
        languageButton.setHeight(languageButton.getHeight() * 0.5f * Constants.SCALE_X_Y);
        languageButton.setOrigin(0, 0);
        // Right-aligned like the setting button, 5*SCALE_Y above its top edge.
        languageButton.setPosition(Gdx.graphics.getWidth() - languageButton.getWidth() - 10 * Constants.SCALE_X, settingButton.getY() + settingButton.getHeight() + 5 * Constants.SCALE_Y);
        languageButton.setVisible(false);

        stage.addActor(languageButton);

        languageButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                SoundUtils.playPressSound();
                // Flips FONT_TYPE between 0 and 1 and flushes it to preferences, so the choice
                // persists. It then swaps the regions of four actors in place; their positions
                // from show() stay.
                if (Constants.FONT_TYPE == 0) {
                    Constants.FONT_TYPE = 1;
                    GuessMiyuPeople.getPreferences().putInteger(Constants.FONT_TYPE_KEY, 1);
                    GuessMiyuPeople.getPreferences().flush();

                    languageButton.setDrawable(new TextureRegionDrawable(atlas.findRegion("languagetw")));

                    startButton.setDrawable(new TextureRegionDrawable(ResourceUtil.getButtonsAtlasRegion("startBtnFanti")));
                    exitButton.setDrawable(new TextureRegionDrawable(ResourceUtil.getButtonsAtlasRegion("exitBtnFanti")));
                    continueButton.setDrawable(new TextureRegionDrawable(ResourceUtil.getButtonsAtlasRegion("continueBtnFanti")));
                    titleImage.setDrawable(new TextureRegionDrawable(atlas.findRegion("titleFanti")));

                } else {
                    Constants.FONT_TYPE = 0;
                    GuessMiyuPeople.getPreferences().putInteger(Constants.FONT_TYPE_KEY, 0);
                    GuessMiyuPeople.getPreferences().flush();

                    languageButton.setDrawable(new TextureRegionDrawable(atlas.findRegion("languagecn")));

                    startButton.setDrawable(new TextureRegionDrawable(ResourceUtil.getButtonsAtlasRegion("startBtnJianti")));
                    exitButton.setDrawable(new TextureRegionDrawable(ResourceUtil.getButtonsAtlasRegion("exitBtnJianti")));
                    continueButton.setDrawable(new TextureRegionDrawable(ResourceUtil.getButtonsAtlasRegion("continueBtnJianti")));
                    titleImage.setDrawable(new TextureRegionDrawable(atlas.findRegion("titleJianti")));
                }

                return false;
            }
        });
    }

    /**
     * Shows musicOn or musicOff according to SOUND_ON at creation time.
     */
    public void createSoundBtn() {
        if (Constants.SOUND_ON) {
            soundButton = new Image(atlas.findRegion("musicOn"));
        } else {
            soundButton = new Image(atlas.findRegion("musicOff"));
        }

        soundButton.setWidth(soundButton.getWidth() * Constants.SCALE_X_Y);
        soundButton.setHeight(soundButton.getHeight() * Constants.SCALE_X_Y);
        soundButton.setOrigin(0, 0);
        // Right-aligned, 5*SCALE_Y above the language button, so the stack reads setting,
        // language, sound going up.
        soundButton.setPosition(Gdx.graphics.getWidth() - soundButton.getWidth() - 10 * Constants.SCALE_X, languageButton.getY() + languageButton.getHeight() + 5 * Constants.SCALE_Y);
        soundButton.setVisible(false);

        stage.addActor(soundButton);
        soundButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                SoundUtils.playPressSound();
                // Toggles SOUND_ON in memory only; unlike the language toggle it writes no
                // preference. The isPlaying checks make pause and play run only when the state
                // actually changes.
                if (Constants.SOUND_ON) {
                    if (bgMusic.isPlaying()) {
                        bgMusic.pause();
                    }
                    Constants.SOUND_ON = false;
                    soundButton.setDrawable(new TextureRegionDrawable(atlas.findRegion("musicOff")));
                } else {
                    if (!bgMusic.isPlaying()) {
                        bgMusic.play();
                    }
                    Constants.SOUND_ON = true;
                    soundButton.setDrawable(new TextureRegionDrawable(atlas.findRegion("musicOn")));
                }

                return false;
            }
        });
    }

    /**
     * Same artwork and toggle as createSoundBtn, but placed at the setting button's spot
     * (75*SCALE_Y up) and left visible. It replaces the soundButton field when called.
     */
    public void createSoundBtnCn() {
        if (Constants.SOUND_ON) {
            soundButton = new Image(atlas.findRegion("musicOn"));
        } else {
            soundButton = new Image(atlas.findRegion("musicOff"));
        }

        soundButton.setWidth(soundButton.getWidth() * Constants.SCALE_X_Y);
        soundButton.setHeight(soundButton.getHeight() * Constants.SCALE_X_Y);
        soundButton.setOrigin(0, 0);
        soundButton.setPosition(Gdx.graphics.getWidth() - soundButton.getWidth() - 10 * Constants.SCALE_X, 75 * Constants.SCALE_Y);
        stage.addActor(soundButton);
        soundButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                SoundUtils.playPressSound();
                if (Constants.SOUND_ON) {
                    if (bgMusic.isPlaying()) {
                        bgMusic.pause();
                    }
                    Constants.SOUND_ON = false;
                    soundButton.setDrawable(new TextureRegionDrawable(atlas.findRegion("musicOff")));
                } else {
                    if (!bgMusic.isPlaying()) {
                        bgMusic.play();
                    }
                    Constants.SOUND_ON = true;
                    soundButton.setDrawable(new TextureRegionDrawable(atlas.findRegion("musicOn")));
                }

                return false;
            }
        });
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {
        // Reads the music from ResourceUtil on each call instead of the bgMusic field, and pauses
        // it only if it is playing.
        if (ResourceUtil.getBackgroundMusic() != null && ResourceUtil.getBackgroundMusic().isPlaying()) {
            ResourceUtil.getBackgroundMusic().pause();
        }
    }

    @Override
    public void resume() {
        // Restarts the music only when it is stopped and sound is switched on.
        if (ResourceUtil.getBackgroundMusic() != null && !ResourceUtil.getBackgroundMusic().isPlaying() && Constants.SOUND_ON) {
            ResourceUtil.getBackgroundMusic().play();
        }
    }

    @Override
    public void dispose() {
        // stage, batch and gameBg are not null-checked, so this needs show() to have run first;
        // atlas and font may still be null here.
        stage.dispose();
        batch.dispose();
        gameBg.getTexture().dispose();
        if (atlas != null) {
            atlas.dispose();
        }

        if (font != null) {
            font.dispose();
        }

    }



    @Override
    public boolean keyDown(int keycode) {
        // 处理返回键事件
        if (keycode == Keys.BACK) {
            openExitWindow();
        }
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    /**
     * Touch, mouse and scroll events are not used here; returning false leaves them unconsumed.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    /**
     * Builds a new modal exit dialog on every call, using the font, texts and button regions from
     * ResourceUtil.
     */
    public void openExitWindow() {
        TextureRegionDrawable windowDrawable = new TextureRegionDrawable(ResourceUtil.getResourcesAtlasRegion("promptWindow"));

        // The prompt text is passed through FontUtil.filterWords, and the result is given to the
        // font builder together with the size 28.
        String exitGame = FontUtil.filterWords("提示确定要退出游戏吗？", "");
        // Each call replaces the font field, so the font of an earlier window is freed first.
        if (font != null) {
            font.dispose();
        }
        font = FontUtil.getFreetypeBitmapFont("",28, exitGame);
        Window.WindowStyle style = new Window.WindowStyle(font, Color.WHITE, windowDrawable);
        promptWindow = new Window("", style);
        promptWindow.setName("promptWindow");
        promptWindow.setOrigin(0, 0);
        promptWindow.setWidth(Gdx.graphics.getWidth() * 0.75f);
        promptWindow.setHeight(Gdx.graphics.getHeight() * 0.3f);
        // 75% of the screen wide and 30% high, centred. E.g. 720x1280 gives 540x384 at (90, 448).
        promptWindow.setPosition(Gdx.graphics.getWidth() / 2f - promptWindow.getWidth() / 2f, Gdx.graphics.getHeight() / 2 - promptWindow.getHeight()/2f);
        promptWindow.setMovable(false);
        // Modal, so while it is shown the stage ignores touches on actors outside the window.
        promptWindow.setModal(true);

        Label.LabelStyle labelStyle = new Label.LabelStyle(font, Color.valueOf("2e73a5"));

        cancelButton = new Image(ResourceUtil.getButtonsAtlasRegion("noBtn"));
        cancelButton.setWidth(cancelButton.getWidth() * 0.75f * Constants.SCALE_X_Y);
        cancelButton.setHeight(cancelButton.getHeight() * 0.75f * Constants.SCALE_X_Y);
        cancelButton.setOrigin(0, 0);
        // Child coordinates are relative to the window: cancel ends 20*SCALE_Y left of the window
        // centre, and confirm below starts 20*SCALE_X right of it.
        cancelButton.setPosition(promptWindow.getWidth() / 2f - cancelButton.getWidth() - Constants.SCALE_Y * 20, 15 * Constants.SCALE_Y);

        confirmButton = new Image(ResourceUtil.getButtonsAtlasRegion("yesBtn"));
        confirmButton.setWidth(confirmButton.getWidth() * 0.75f * Constants.SCALE_X_Y);
        confirmButton.setHeight(confirmButton.getHeight() * 0.75f * Constants.SCALE_X_Y);
        confirmButton.setOrigin(0, 0);
        confirmButton.setPosition(promptWindow.getWidth() / 2f + Constants.SCALE_X * 20, cancelButton.getY());

        Label exitGameLabel = new Label("确定要退出游戏吗？", labelStyle);
        exitGameLabel.setOrigin(0, 0);
        // Centred by its preferred width, 55*SCALE_Y above the top of the buttons.
        exitGameLabel.setPosition(promptWindow.getWidth() / 2f - exitGameLabel.getWidth() / 2f, cancelButton.getY() + cancelButton.getHeight() + 55 * Constants.SCALE_Y);

        promptWindow.addActor(exitGameLabel);
        promptWindow.addActor(confirmButton);
        promptWindow.addActor(cancelButton);

        confirmButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                SoundUtils.playPressSound();
                confirmButton.setDrawable(new TextureRegionDrawable(ResourceUtil.getButtonsAtlasRegion("yesBtnPress")));

                // Returning true makes this listener receive the matching touchUp below, which
                // performs the exit.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The music is stopped and disposed only if it is playing; then the screen and the
                // game are freed and the process ends.
                if (bgMusic != null && bgMusic.isPlaying()) {
                    bgMusic.stop();
                    bgMusic.dispose();
                }
                promptWindow.clear();

                dispose();

                game.dispose();

                System.exit(0);
            }
        });

        cancelButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                SoundUtils.playPressSound();
                cancelButton.setDrawable(new TextureRegionDrawable(ResourceUtil.getButtonsAtlasRegion("noBtnPress")));

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                promptWindow.clear();
                // Removes the dialog by its name, then restores the same stage-then-screen
                // multiplexer that show() set up.
                stage.getRoot().removeActor(stage.getRoot().findActor("promptWindow"));
                InputMultiplexer multiplexer = new InputMultiplexer();
                multiplexer.addProcessor(stage);
                multiplexer.addProcessor(StartScreen.this);

                Gdx.input.setInputProcessor(multiplexer);
            }
        });
        // Added last, so it is drawn over every other actor.
        stage.addActor(promptWindow);
        // While the dialog is open, input goes to the stage only, so the back key no longer opens
        // more dialogs.
        Gdx.input.setInputProcessor(stage);
    }
}
