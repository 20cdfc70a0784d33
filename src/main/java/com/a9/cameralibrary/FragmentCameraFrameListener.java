/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.a9.cameralibrary;

public interface FragmentCameraFrameListener {
}
