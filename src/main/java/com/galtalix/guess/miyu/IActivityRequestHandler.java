/*
 * Lets shared game code post a numeric message code with text to the platform.
 */
package com.galtalix.guess.miyu;

public interface IActivityRequestHandler {

	/**
	 * 向异步处理句柄发送消息
	 */
	public void handleMessage(int what, String msg);
}
