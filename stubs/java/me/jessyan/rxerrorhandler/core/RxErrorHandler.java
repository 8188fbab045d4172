// This project's replacement for the RxErrorHandler API: the error handler that presenters get
// injected; no code of the app subscribes through it.
package me.jessyan.rxerrorhandler.core;

public final class RxErrorHandler {
}
