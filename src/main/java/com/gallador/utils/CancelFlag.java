/*
 * Shares a cancel request between threads; synchronized accessors make each thread see the latest
 * value.
 */
package com.gallador.utils;

public class CancelFlag {
	protected boolean cancel = false;

	public CancelFlag() {
	}

	public synchronized boolean isCancel() {
		return cancel;
	}

	public synchronized void setCancel(boolean cancel) {
		this.cancel = cancel;
	}
}
