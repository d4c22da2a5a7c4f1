// Stand-in for the games SDK's API call factory: queues its call on the GoogleApi.
package com.google.android.gms.internal.games_v2;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;

public interface j_2 {
    Task a(GoogleApi api);
}
