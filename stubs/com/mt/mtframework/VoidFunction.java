/*
 * Stand-in for the outside framework com.mt.mtframework: a step that MtThread runs.
 */
package com.mt.mtframework;

public interface VoidFunction {
	void Function();
}
