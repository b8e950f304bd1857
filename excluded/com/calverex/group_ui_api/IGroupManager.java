/*
 * Declares the operations for checking whether a group is joined or a name is free, and for
 * opening a group from an Activity by Bundle, id or name.
 */
package com.calverex.group_ui_api;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

public interface IGroupManager {

    Boolean isGroupJoined(long groupId);

    Boolean isGroupNameAvailable(@NonNull String validateName);

    GroupState navigateToGroup(@NonNull Activity activity,@NonNull Bundle bundle);

    GroupState openGroup(@NonNull Activity activity,long homeId);

    GroupState openGroupByName(@NonNull Activity activity,@NonNull String groupName);
}
