/*
 * Gives protobuf one shared descriptor assigner. Its assignDescriptors call passes the root file
 * descriptor to a static method of AppDataProto and returns the extension registry that method
 * gives back.
 */
package com.bridabex.android.appdata;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/*package*/ final class AppDataProtoDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
  private static final AppDataProtoDescriptorAssigner instance = new AppDataProtoDescriptorAssigner();
  private AppDataProtoDescriptorAssigner() {
  }

  /**
   * Every call returns the same instance built at class load.
   */
  public static Descriptors.FileDescriptor.InternalDescriptorAssigner create() {
    return instance;
  }

  @Override public final ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
    return AppDataProto._lambda$static$0(root);
  }
}
