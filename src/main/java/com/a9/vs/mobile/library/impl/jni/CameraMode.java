/*
 * Gives each camera facing an int code counted in declaration order, so REAR_FACING is 0 and
 * FRONT_FACING is 1.
 */
package com.a9.vs.mobile.library.impl.jni;

@SuppressWarnings("unused")
public enum CameraMode {
  REAR_FACING, FRONT_FACING;

  public final int swigValue() {
    return swigValue;
  }

  private final int swigValue;

  private CameraMode() {
    this.swigValue = SwigNext.next++;
  }

  private static class SwigNext {
    private static int next = 0;
  }
}
