/*
 * Extension-registration hook for the consumer definitions; it adds nothing to the registry.
 */
package com.google.api;

import nakama.com.google.protobuf.ExtensionRegistryLite;

public final class ConsumerProto {
  private ConsumerProto() {}

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
