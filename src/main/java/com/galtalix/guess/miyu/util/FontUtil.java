/*
 * Builds FreeType-generated bitmap fonts and the character pool for a guessing board. At class
 * load, commonWords is filled once from getAllChineseWords, which picks one of 56 fixed character
 * strings at random. getRandomWords then uses that pool: it puts each character of an answer into
 * a list, adds distinct random characters from commonWords until the list reaches WORD_ROWS *
 * WORD_COLUMNS, and shuffles it. filterWords merges two strings into one string with no repeated
 * characters. getFreetypeBitmapFont turns such a string into a font holding glyphs only for those
 * characters. Constants.FONT_TYPE decides whether the simplified or traditional font file is read.
 */
package com.galtalix.guess.miyu.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.MathUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static state and static methods. Its static initializers call Gdx.files.internal, so
 * the class must not be loaded before libGDX has set Gdx.files, or the first reference fails
 * during initialization.
 */
public class FontUtil {
    //简繁体字库
    /**
     * 简体字库
     */
    public static final String DEFAULT_TTF_FILE_PATH_CN = "data/fonts/kaiti.ttf";
    /**
     * Used when a caller passes a font size of 0. The value is still multiplied by
     * Constants.SCALE_X_Y before use.
     */
    public static final int DEFAULT_FONT_SIZE = 25;
    /**
     * Shared by every call and replaced on each one. It is disposed before getFreetypeBitmapFont
     * returns, so after a call it holds a disposed generator.
     */
    private static FreeTypeFontGenerator freetypeGenerator;
    /**
     * Holds only the most recently generated font. Each call overwrites it, and the same font is
     * returned to the caller.
     */
    private static BitmapFont freetypeBitmapFont;
    /**
     * Computed once, when the class is initialized, so one random chunk is fixed for the whole
     * run. Every call to getRandomWords draws its filler characters from this same chunk.
     */
    public static String commonWords = getAllChineseWords();


    /**
     * 字体文件读取
     */
    public final static FileHandle fh_CN = Gdx.files.internal(DEFAULT_TTF_FILE_PATH_CN);
    /**
     * Used instead of the simplified file whenever Constants.FONT_TYPE equals 1.
     */
    public  final static String DEFAULT_TTF_FILE_PATH_TW = "data/fonts/fangzhengkaitiFan.TTF";
    public final static FileHandle fh_TW = Gdx.files.internal(FontUtil.DEFAULT_TTF_FILE_PATH_TW);

    /**
     * 按指定文字生成字体，字体文件由 Constants.FONT_TYPE 决定
     */
    public static BitmapFont getFreetypeBitmapFont(String ttfFilePath, int fontSize, String chineseText) {
        // 路径参数不参与字体选择
        if (ttfFilePath != null && !ttfFilePath.isEmpty() || Constants.FONT_TYPE == 1) {
        }
        // Only an exact 0 is replaced with the default size. Any other value, including a negative
        // one, is passed on to the scaling step.
        if (fontSize == 0) {
            fontSize = DEFAULT_FONT_SIZE;
        }
        // The ttfFilePath argument is never read here. Which file is used depends only on
        // FONT_TYPE: 1 selects fh_TW, and every other value selects fh_CN. A new generator is
        // built on every call.
        if (Constants.FONT_TYPE == 1) {//繁体字
            freetypeGenerator = new FreeTypeFontGenerator(fh_TW);
        } else {//简体字
            freetypeGenerator = new FreeTypeFontGenerator(fh_CN);
        }

        FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();
        // The cast truncates toward zero. For example, fontSize 25 with a scale of 1.5 gives 37.5,
        // which becomes 37 pixels. A fontSize of 0 has already been changed to 25 at this point.
        params.size = (int) (fontSize * Constants.SCALE_X_Y);
        // 这里实现局部的生成字体库
        params.characters = chineseText;
        // 线性过滤
        params.magFilter = Texture.TextureFilter.Linear;
        // Linear filtering in both directions keeps glyphs smooth when the font texture is drawn
        // larger or smaller than its generated size. Because params.characters is set to
        // chineseText, only those characters get glyphs in the generated font.
        params.minFilter = Texture.TextureFilter.Linear;
        //生成BitmapFont
        freetypeBitmapFont = freetypeGenerator.generateFont(params);
        // 释放生成器
        freetypeGenerator.dispose();
        // The generator has been disposed, but the returned font is a separate object. The caller
        // receives it, while freetypeBitmapFont keeps pointing at it until the next call replaces
        // it.
        return freetypeBitmapFont;
    }

    /**
     * 获取答案字加随机字，并打乱顺序
     */
    public static List<String> getRandomWords(String idiomAnswer) {
        // The answer's characters are added first and in order. Only the later shuffle moves them
        // among the filler characters. Repeated characters in the answer are all kept, because
        // this loop does not check for duplicates.
        List<String> answerList = new ArrayList<String>();
        //装载答案
        for (int i = 0; i < idiomAnswer.split("").length; i++) {
            // split("") is called again on every check and every pass of the loop. Empty pieces
            // are skipped, so an empty answer adds nothing and the whole board is then filled from
            // commonWords.
            if (idiomAnswer.split("")[i] == null || "".equals(idiomAnswer.split("")[i])) {
            } else {
                answerList.add(idiomAnswer.split("")[i]);
            }
        }
        //用不重复的随机字补满 WORD_ROWS * WORD_COLUMNS 个
        List<String> wordList = new ArrayList<String>(Arrays.asList(commonWords.split("")));
        // Keeps adding until the list reaches the grid size. For a grid of 24 cells and a
        // 4-character answer, 20 filler characters are added. If the answer already has at least
        // as many characters as the grid, nothing is added and the list is not trimmed, so it can
        // be longer than the grid.
        while (answerList.size() < Constants.WORD_ROWS * Constants.WORD_COLUMNS) {
            // MathUtils.random(int) includes its upper bound, so passing size - 1 gives a valid
            // index from 0 to size - 1. A character can be drawn many times, because rejected
            // picks are simply tried again.
            int random = MathUtils.random(wordList.size() - 1);
            String word = wordList.get(random);
            boolean isExist = false;
            for (int i = 0; i < answerList.size(); i++) {
                if (word.equals(answerList.get(i))) {
                    isExist = true;
                    break;
                }
            }
            // A filler character is added only if it is not already in the list. This covers both
            // the answer's characters and earlier fillers, so fillers never duplicate anything.
            // Empty pieces that come from splitting are rejected.
            if (!isExist && !"".equals(word)) {
                answerList.add(word);
            }
        }
        // Shuffling in place mixes the answer's characters among the fillers, so their board
        // positions do not show the answer.
        Collections.shuffle(answerList);
        return answerList;
    }

    // 合并两段文字并去掉重复字，filterWords 的字在前
    public static String filterWords(String baseWords, String filterWords) {
        // The first character seen wins, and later copies are dropped. For example,
        // filterWords("abc", "cad") builds "cad" from filterWords, then adds only "b" from
        // baseWords, and returns "cadb".
        StringBuilder sb = new StringBuilder();
        String[] filterWordsArr = filterWords.split("");
        for (int i = 0; i < filterWordsArr.length; i++) {
            // Each check runs contains over a new copy of the builder's text, so the cost grows
            // with the square of the input length. When an input string is empty, split("") yields
            // one empty string, and contains("") is always true, so that piece is skipped.
            if (sb.toString().contains(filterWordsArr[i])) {
                continue;
            } else {
                sb.append(filterWordsArr[i]);
            }
        }
        // The array variable is reused for the second string. baseWords characters are checked
        // against everything already appended, including the characters from filterWords.
        filterWordsArr = baseWords.split("");
        for (int i = 0; i < filterWordsArr.length; i++) {
            if (sb.toString().contains(filterWordsArr[i])) {
                continue;
            } else {
                sb.append(filterWordsArr[i]);
            }
        }


        // The result holds each character once: first those from filterWords, then the new ones
        // from baseWords, in order of first appearance. This string can serve as the character set
        // passed to getFreetypeBitmapFont.
        return sb.toString();
    }

    /**
     * Returns one of the fixed strings below, chosen at random. It does not return the union of
     * all of them. Only one chunk is appended, so the StringBuilder holds a single literal.
     */
    public static String getAllChineseWords() {
        StringBuilder sb = new StringBuilder();
        // libGDX's MathUtils.random(int, int) includes both bounds, so rd ranges over 56 values.
        // Values 0 to 54 match their own cases, and only 55 reaches the default branch.
        int rd = MathUtils.random(0, 55);
        switch (rd) {
            case 0:
                sb.append("\u7684\u4e00\u662f\u5728\u4e0d\u4e86\u6709\u548c\u4eba\u8fd9\u4e2d\u5927\u4e3a\u4e0a\u4e2a\u56fd\u6211\u4ee5\u8981\u4ed6\u65f6\u6765\u7528\u4eec\u751f\u5230\u4f5c\u5730\u4e8e\u51fa\u5c31");
                break;
            case 1:
                sb.append("\u5206\u5bf9\u6210\u4f1a\u53ef\u4e3b\u53d1\u5e74\u52a8\u540c\u5de5\u4e5f\u80fd\u4e0b\u8fc7\u5b50\u8bf4\u4ea7\u79cd\u9762\u800c\u65b9\u540e\u591a\u5b9a\u884c\u5b66\u6cd5\u6240\u6c11");
                break;
            case 2:
                sb.append("\u5f97\u7ecf\u5341\u4e09\u4e4b\u8fdb\u7740\u7b49\u90e8\u5ea6\u5bb6\u7535\u529b\u91cc\u5982\u6c34\u5316\u9ad8\u81ea\u4e8c\u7406\u8d77\u5c0f\u7269\u73b0\u5b9e\u52a0\u91cf\u90fd\u4e24");
                break;
            case 3:
                sb.append("\u4f53\u5236\u673a\u5f53\u4f7f\u70b9\u4ece\u4e1a\u672c\u53bb\u628a\u6027\u597d\u5e94\u5f00\u5b83\u5408\u8fd8\u56e0\u7531\u5176\u4e9b\u7136\u524d\u5916\u5929\u653f\u56db\u65e5\u90a3\u793e");
                break;
            case 4:
                sb.append("\u4e49\u4e8b\u5e73\u5f62\u76f8\u5168\u8868\u95f4\u6837\u4e0e\u5173\u5404\u91cd\u65b0\u7ebf\u5185\u6570\u6b63\u5fc3\u53cd\u4f60\u660e\u770b\u539f\u53c8\u4e48\u5229\u6bd4\u6216\u4f46\u8d28");
                break;
            case 5:
                sb.append("\u6c14\u7b2c\u5411\u9053\u547d\u6b64\u53d8\u6761\u53ea\u6ca1\u7ed3\u89e3\u95ee\u610f\u5efa\u6708\u516c\u65e0\u7cfb\u519b\u5f88\u60c5\u8005\u6700\u7acb\u4ee3\u60f3\u5df2\u901a\u5e76");
                break;
            case 6:
                sb.append("\u63d0\u76f4\u9898\u515a\u7a0b\u5c55\u4e94\u679c\u6599\u8c61\u5458\u9769\u4f4d\u5165\u5e38\u6587\u603b\u6b21\u54c1\u5f0f\u6d3b\u8bbe\u53ca\u7ba1\u7279\u4ef6\u957f\u6c42\u8001\u5934\u57fa");
                break;
            case 7:
                sb.append("\u8d44\u8fb9\u6d41\u8def\u7ea7\u5c11\u56fe\u5c71\u7edf\u63a5\u77e5\u8f83\u5c06\u7ec4\u89c1\u8ba1\u522b\u5979\u624b\u89d2\u671f\u6839\u8bba\u8fd0\u519c\u6307\u51e0\u4e5d\u533a");
                break;
            case 8:
                sb.append("\u5f3a\u653e\u51b3\u897f\u88ab\u5e72\u505a\u5fc5\u6218\u5148\u56de\u5219\u4efb\u53d6\u636e\u5904\u961f\u5357\u7ed9\u8272\u5149\u95e8\u5373\u4fdd\u6cbb\u5317\u9020\u767e\u89c4\u70ed\u9886");
                break;
            case 9:
                sb.append("\u4e03\u6d77\u53e3\u4e1c\u5bfc\u5668\u538b\u5fd7\u4e16\u91d1\u589e\u4e89\u6d4e\u9636\u6cb9\u601d\u672f\u6781\u4ea4\u53d7\u8054\u4ec0\u8ba4\u516d\u5171\u6743\u6536\u8bc1\u6539");
                break;
            case 10:
                sb.append("\u6e05\u7f8e\u518d\u91c7\u8f6c\u66f4\u5355\u98ce\u5207\u6253\u767d\u6559\u901f\u82b1\u5e26\u5b89\u573a\u8eab\u8f66\u4f8b\u771f\u52a1\u5177\u4e07\u6bcf\u76ee\u81f3\u8fbe\u8d70\u79ef");
                break;
            case 11:
                sb.append("\u793a\u8bae\u58f0\u62a5\u6597\u5b8c\u7c7b\u516b\u79bb\u534e\u540d\u786e\u624d\u79d1\u5f20\u4fe1\u9a6c\u8282\u8bdd\u7c73\u6574\u7a7a\u5143\u51b5\u4eca\u96c6\u6e29\u4f20\u571f\u8bb8");
                break;
            case 12:
                sb.append("\u6b65\u7fa4\u5e7f\u77f3\u8bb0\u9700\u6bb5\u7814\u754c\u62c9\u6797\u5f8b\u53eb\u4e14\u7a76\u89c2\u8d8a\u7ec7\u88c5\u5f71\u7b97\u4f4e\u6301\u97f3\u4f17\u4e66\u5e03\u590d\u5bb9\u513f");
                break;
            case 13:
                sb.append("\u987b\u9645\u5546\u975e\u9a8c\u8fde\u65ad\u6df1\u96be\u8fd1\u77ff\u5343\u5468\u59d4\u7d20\u6280\u5907\u534a\u529e\u9752\u7701\u5217\u4e60\u54cd\u7ea6\u652f\u822c\u53f2\u611f\u52b3\u4fbf");
                break;
            case 14:
                sb.append("\u56e2\u5f80\u9178\u5386\u5e02\u514b\u4f55\u9664\u6d88\u6784\u5e9c\u79f0\u592a\u51c6\u7cbe\u503c\u53f7\u7387\u65cf\u7ef4\u5212\u9009\u6807\u5199\u5b58\u5019\u6bdb\u4eb2\u5feb\u6548");
                break;
            case 15:
                sb.append("\u65af\u9662\u67e5\u6c5f\u578b\u773c\u738b\u6309\u683c\u517b\u6613\u7f6e\u6d3e\u5c42\u7247\u59cb\u5374\u4e13\u72b6\u80b2\u5382\u4eac\u8bc6\u9002\u5c5e\u5706\u5305\u706b\u4f4f\u8c03\u6ee1");
                break;
            case 16:
                sb.append("\u53bf\u5c40\u7167\u53c2\u7ea2\u7ec6\u5f15\u542c\u8be5\u94c1\u4ef7\u4e25\u9996\u5e95\u6db2\u5b98\u5fb7\u968f\u75c5\u82cf\u5931\u5c14\u6b7b\u8bb2\u914d\u5973\u9ec4\u63a8\u663e\u8c08");
                break;
            case 17:
                sb.append("\u7f6a\u795e\u827a\u5462\u5e2d\u542b\u4f01\u671b\u5bc6\u6279\u8425\u9879\u9632\u4e3e\u7403\u82f1\u6c27\u52bf\u544a\u674e\u53f0\u843d\u6728\u5e2e\u8f6e\u7834\u4e9a\u5e08\u56f4\u6ce8");
                break;
            case 18:
                sb.append("\u8fdc\u5b57\u6750\u6392\u4f9b\u6cb3\u6001\u5c01\u53e6\u65bd\u51cf\u6811\u6eb6\u600e\u6b62\u6848\u8a00\u58eb\u5747\u6b66\u56fa\u53f6\u9c7c\u6ce2\u89c6\u4ec5\u8d39\u7d27\u7231\u5de6");
                break;
            case 19:
                sb.append("\u7ae0\u65e9\u671d\u5bb3\u7eed\u8f7b\u670d\u8bd5\u98df\u5145\u5175\u6e90\u5224\u62a4\u53f8\u8db3\u67d0\u7ec3\u5dee\u81f4\u677f\u7530\u964d\u9ed1\u72af\u8d1f\u51fb\u8303\u7ee7\u5174\u4f3c");
                break;
            case 20:
                sb.append("\u4f59\u575a\u66f2\u8f93\u4fee\u6545\u57ce\u592b\u591f\u9001\u7b14\u8239\u5360\u53f3\u8d22\u5403\u5bcc\u6625\u804c\u89c9\u6c49\u753b\u529f\u5df4\u8ddf\u867d\u6742\u98de\u68c0");
                break;
            case 21:
                sb.append("\u5438\u52a9\u5347\u9633\u4e92\u521d\u521b\u6297\u8003\u6295\u574f\u7b56\u53e4\u5f84\u6362\u672a\u8dd1\u7559\u94a2\u66fe\u7aef\u8d23\u7ad9\u7b80\u8ff0\u94b1\u526f\u5c3d\u5e1d");
                break;
            case 22:
                sb.append("\u5c04\u8349\u51b2\u627f\u72ec\u4ee4\u9650\u963f\u5ba3\u73af\u53cc\u8bf7\u8d85\u5fae\u8ba9\u63a7\u5dde\u826f\u8f74\u627e\u5426\u7eaa\u76ca\u4f9d\u4f18\u9876\u7840\u8f7d");
                break;
            case 23:
                sb.append("\u5012\u623f\u7a81\u5750\u7c89\u654c\u7565\u5ba2\u8881\u51b7\u80dc\u7edd\u6790\u5757\u5242\u6d4b\u4e1d\u534f\u8bc9\u5ff5\u9648\u4ecd\u7f57\u76d0\u53cb\u6d0b\u9519\u82e6\u591c\u5211\u79fb");
                break;
            case 24:
                sb.append("\u9891\u9010\u9760\u6df7\u6bcd\u77ed\u76ae\u7ec8\u805a\u6c7d\u6751\u4e91\u54ea\u65e2\u8ddd\u536b\u505c\u70c8\u592e\u5bdf\u70e7\u8fc5\u5883\u82e5\u5370\u6d32\u523b\u62ec\u6fc0\u5b54");
                break;
            case 25:
                sb.append("\u641e\u751a\u5ba4\u5f85\u6838\u6821\u6563\u4fb5\u5427\u7532\u6e38\u4e45\u83dc\u5473\u65e7\u6a21\u6e56\u8d27\u635f\u9884\u963b\u6beb\u666e\u7a33\u4e59\u5988\u690d\u606f\u6269\u94f6");
                break;
            case 26:
                sb.append("\u8bed\u6325\u9152\u5b88\u62ff\u5e8f\u7eb8\u533b\u7f3a\u96e8\u5417\u9488\u5218\u554a\u6025\u5531\u8bef\u8bad\u613f\u5ba1\u9644\u83b7\u8336\u9c9c\u7cae\u65a4\u5b69\u8131\u786b\u80a5");
                break;
            case 27:
                sb.append("\u5584\u9f99\u6f14\u7236\u6e10\u8840\u6b22\u68b0\u638c\u6b4c\u6c99\u8457\u521a\u653b\u8c13\u76fe\u8ba8\u665a\u7c92\u4e71\u71c3\u77db\u4e4e\u6740\u836f\u5b81\u9c81\u8d35\u949f\u7164\u8bfb\u73ed\u4f2f\u9999");
                break;
            case 28:
                sb.append("\u4ecb\u8feb\u53e5\u4e30\u57f9\u63e1\u5170\u62c5\u5f26\u86cb\u6c89\u5047\u7a7f\u6267\u7b54\u4e50\u8c01\u987a\u70df\u7f29\u5f81\u8138\u559c\u677e\u811a\u56f0\u5f02");
                break;
            case 29:
                sb.append("\u514d\u80cc\u661f\u798f\u4e70\u67d3\u4e95\u6982\u6162\u6015\u78c1\u500d\u7956\u7687\u4fc3\u9759\u8865\u8bc4\u7ffb\u8089\u8df5\u5c3c\u8863\u5bbd\u626c\u68c9\u5e0c\u4f24\u64cd\u5782\u79cb");
                break;
            case 30:
                sb.append("\u5b9c\u6c22\u5957\u7763\u632f\u67b6\u4eae\u672b\u5baa\u5e86\u7f16\u725b\u89e6\u6620\u96f7\u9500\u8bd7\u5ea7\u5c45\u6293\u88c2\u80de\u547c\u5a18\u666f\u5a01\u7eff\u6676\u539a\u76df");
                break;
            case 31:
                sb.append("\u8861\u9e21\u5b59\u5ef6\u5371\u80f6\u5c4b\u4e61\u4e34\u9646\u987e\u6389\u5440\u706f\u5c81\u63aa\u675f\u8010\u5267\u7389\u8d75\u8df3\u54e5\u5b63\u8bfe\u51ef\u80e1\u989d\u6b3e\u7ecd");
                break;
            case 32:
                sb.append("\u5377\u9f50\u4f1f\u84b8\u6b96\u6c38\u5b97\u82d7\u5ddd\u7089\u5ca9\u5f31\u96f6\u6768\u594f\u6cbf\u9732\u6746\u63a2\u6ed1\u9547\u996d\u6d53\u822a\u6000\u8d76\u5e93\u593a\u4f0a");
                break;
            case 33:
                sb.append("\u7075\u7a0e\u9014\u706d\u8d5b\u5f52\u53ec\u9f13\u64ad\u76d8\u88c1\u9669\u5eb7\u552f\u5f55\u83cc\u7eaf\u501f\u7cd6\u76d6\u6a2a\u7b26\u79c1\u52aa\u5802\u57df\u67aa\u6da6\u5e45\u54c8");
                break;
            case 34:
                sb.append("\u7adf\u719f\u866b\u6cfd\u8111\u58e4\u78b3\u6b27\u904d\u4fa7\u5be8\u6562\u5f7b\u8651\u659c\u8584\u5ead\u7eb3\u5f39\u9972\u4f38\u6298\u9ea6\u6e7f\u6697\u8377\u74e6\u585e\u5e8a\u7b51");
                break;
            case 35:
                sb.append("\u6076\u6237\u8bbf\u5854\u5947\u900f\u6881\u5200\u65cb\u8ff9\u5361\u6c2f\u9047\u4efd\u6bd2\u6ce5\u9000\u6d17\u6446\u7070\u5f69\u5356\u8017\u590f\u62e9\u5fd9\u94dc\u732e\u786c\u4e88");
                break;
            case 36:
                sb.append("\u7e41\u5708\u96ea\u51fd\u4ea6\u62bd\u7bc7\u9635\u9634\u4e01\u5c3a\u8ffd\u5806\u96c4\u8fce\u6cdb\u7238\u697c\u907f\u8c0b\u5428\u91ce\u732a\u65d7\u7d2f\u504f\u5178\u9986\u7d22\u79e6");
                break;
            case 37:
                sb.append("\u8102\u6f6e\u7237\u8c46\u5ffd\u6258\u60ca\u5851\u9057\u6108\u6731\u66ff\u7ea4\u7c97\u503e\u5c1a\u75db\u695a\u8c22\u594b\u8d2d\u78e8\u541b\u6c60\u65c1\u788e\u9aa8\u76d1\u6355\u5f1f\u66b4");
                break;
            case 38:
                sb.append("\u5272\u8d2f\u6b8a\u91ca\u8bcd\u4ea1\u58c1\u987f\u5b9d\u5348\u5c18\u95fb\u63ed\u70ae\u6b8b\u51ac\u6865\u5987\u8b66\u7efc\u62db\u5434\u4ed8\u6d6e\u906d\u5f90\u60a8\u6447\u8c37\u8d5e");
                break;
            case 39:
                sb.append("\u7bb1\u9694\u8ba2\u7537\u5439\u56ed\u7eb7\u5510\u8d25\u5b8b\u73bb\u5de8\u8015\u5766\u8363\u95ed\u6e7e\u952e\u51e1\u9a7b\u9505\u6551\u6069\u5265\u51dd\u78b1\u9f7f\u622a\u70bc\u9ebb");
                break;
            case 40:
                sb.append("\u7eba\u7981\u5e9f\u76db\u7248\u7f13\u51c0\u775b\u660c\u5a5a\u6d89\u7b52\u5634\u63d2\u5cb8\u6717\u5e84\u8857\u85cf\u59d1\u8d38\u8150\u5974\u5566\u60ef\u4e58\u4f19\u6062\u5300\u7eb1");
                break;
            case 41:
                sb.append("\u624e\u8fa9\u8033\u5f6a\u81e3\u4ebf\u7483\u62b5\u8109\u79c0\u8428\u4fc4\u7f51\u821e\u5e97\u55b7\u7eb5\u5bf8\u6c57\u6302\u6d2a\u8d3a\u95ea\u67ec\u7206\u70ef\u6d25\u7a3b\u5899\u8f6f");
                break;
            case 42:
                sb.append("\u52c7\u50cf\u6eda\u5398\u8499\u82b3\u80af\u5761\u67f1\u8361\u817f\u4eea\u65c5\u5c3e\u8f67\u51b0\u8d21\u767b\u9ece\u524a\u94bb\u52d2\u9003\u969c\u6c28\u90ed\u5cf0\u5e01\u6e2f\u4f0f");
                break;
            case 43:
                sb.append("\u8f68\u4ea9\u6bd5\u64e6\u83ab\u523a\u6d6a\u79d8\u63f4\u682a\u5065\u552e\u80a1\u5c9b\u7518\u6ce1\u7761\u7ae5\u94f8\u6c64\u9600\u4f11\u6c47\u820d\u7267\u7ed5\u70b8\u54f2\u78f7\u7ee9\u670b");
                break;
            case 44:
                sb.append("\u6de1\u5c16\u542f\u9677\u67f4\u5448\u5f92\u989c\u6cea\u7a0d\u5fd8\u6cf5\u84dd\u62d6\u6d1e\u6388\u955c\u8f9b\u58ee\u950b\u8d2b\u865a\u5f2f\u6469\u6cf0\u5e7c\u5ef7\u5c0a\u7a97\u7eb2\u5f04");
                break;
            case 45:
                sb.append("\u96b6\u7591\u6c0f\u5bab\u59d0\u9707\u745e\u602a\u5c24\u7434\u5faa\u63cf\u819c\u8fdd\u5939\u8170\u7f18\u73e0\u7a77\u68ee\u679d\u7af9\u6c9f\u50ac\u7ef3\u5fc6\u90a6\u5269\u5e78\u6d46");
                break;
            case 46:
                sb.append("\u680f\u62e5\u7259\u8d2e\u793c\u6ee4\u94a0\u7eb9\u7f62\u62cd\u54b1\u558a\u8896\u57c3\u52e4\u7f5a\u7126\u6f5c\u4f0d\u58a8\u6b32\u7f1d\u59d3\u520a\u9971\u4eff\u5956\u94dd\u9b3c\u4e3d");
                break;
            case 47:
                sb.append("\u8de8\u9ed8\u6316\u94fe\u626b\u559d\u888b\u70ad\u6c61\u5e55\u8bf8\u5f27\u52b1\u6885\u5976\u6d01\u707e\u821f\u9274\u82ef\u8bbc\u62b1\u6bc1\u61c2\u5bd2\u667a\u57d4\u5bc4\u5c4a");
                break;
            case 48:
                sb.append("\u8dc3\u6e21\u6311\u4e39\u8270\u8d1d\u78b0\u62d4\u7239\u6234\u7801\u68a6\u82bd\u7194\u8d64\u6e14\u54ed\u656c\u9897\u5954\u94c5\u4ef2\u864e\u7a00\u59b9\u4e4f\u73cd\u7533\u684c\u9075");
                break;
            case 49:
                sb.append("\u5141\u9686\u87ba\u4ed3\u9b4f\u9510\u6653\u6c2e\u517c\u9690\u788d\u8d6b\u62e8\u5fe0\u8083\u7f38\u7275\u62a2\u535a\u5de7\u58f3\u5144\u675c\u8baf\u8bda\u78a7\u7965\u67ef\u9875");
                break;
            case 50:
                sb.append("\u5de1\u77e9\u60b2\u704c\u9f84\u4f26\u7968\u5bfb\u6842\u94fa\u5723\u6050\u6070\u90d1\u8da3\u62ac\u8352\u817e\u8d34\u67d4\u6ef4\u731b\u9614\u8f86\u59bb\u586b\u64a4\u50a8\u7b7e\u95f9");
                break;
            case 51:
                sb.append("\u6270\u7d2b\u7802\u9012\u620f\u540a\u9676\u4f10\u5582\u7597\u74f6\u5a46\u629a\u81c2\u6478\u5fcd\u867e\u8721\u90bb\u80f8\u5de9\u6324\u5076\u5f03\u69fd\u52b2\u4e73\u9093\u5409\u4ec1\u70c2");
                break;
            case 52:
                sb.append("\u7816\u79df\u4e4c\u8230\u4f34\u74dc\u6d45\u4e19\u6682\u71e5\u6a61\u67f3\u8ff7\u6696\u724c\u79e7\u80c6\u8be6\u7c27\u8e0f\u74f7\u8c31\u5446\u5bbe\u7cca\u6d1b\u8f89\u6124\u7ade");
                break;
            case 53:
                sb.append("\u9699\u6012\u7c98\u4e43\u7eea\u80a9\u7c4d\u654f\u6d82\u7199\u7686\u4fa6\u60ac\u6398\u4eab\u7ea0\u9192\u72c2\u9501\u6dc0\u6068\u7272\u9738\u722c\u8d4f\u9006\u73a9\u9675\u795d\u79d2\u6d59");
                break;
            case 54:
                sb.append("\u8c8c\u5f79\u5f7c\u6089\u9e2d\u8d8b\u51e4\u6668\u755c\u8f88\u79e9\u5375\u7f72\u68af\u708e\u6ee9\u68cb\u9a71\u7b5b\u5ce1\u5192\u5565\u5bff\u8bd1\u6d78\u6cc9\u5e3d\u8fdf\u7845\u7586");
                break;
            // Reached only when rd is 55, because every smaller value has its own case above.
            default:
                sb.append("\u8d37\u6f0f\u7a3f\u51a0\u5ae9\u80c1\u82af\u7262\u53db\u8680\u5965\u9e23\u5cad\u7f8a\u51ed\u4e32\u5858\u7ed8\u9175\u878d\u76c6\u9521\u5e99\u7b79\u51bb\u8f85\u6444\u88ad\u7b4b\u62d2\u50da\u65f1\u94be");
                break;
        }
        // The string returned here becomes commonWords during class initialization. getRandomWords
        // then splits it into single characters to get its candidate fillers.
        return sb.toString();
    }
}
