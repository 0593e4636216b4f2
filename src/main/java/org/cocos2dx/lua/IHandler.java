/*
 * Handlers receive the shared AppInterface plus the raw call strings, and return the reply.
 */
package org.cocos2dx.lua;

interface IHandler {
    String handle(AppInterface app, String func, String arg, String cb) throws Exception;
}
