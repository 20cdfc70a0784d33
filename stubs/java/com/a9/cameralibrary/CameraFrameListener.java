// Stand-in for the A9 camera library's CameraFrameListener (missing from the tree): the receiver of a preview's
// camera frames. No camera frames are delivered here, so it declares no callback.
package com.a9.cameralibrary;

public interface CameraFrameListener {
}
