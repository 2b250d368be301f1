/*
 * Holds the permission name for cloud-to-device messaging as a constant inside a nested holder
 * class.
 */
package com.lanneza.a100picsquizanswer;

public final class AppPermissions {

  /**
   * Permissions for Cloud Messaging.
   */
  public static final class MessagingPermission {
    public static final String C2D_MESSAGE_PERMISSION =
        "com.example.onehundredpics.permission.C2D_MESSAGE";
  }
}
