package com.bribero.church.data

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

// 권한이 있을 때만 알림을 올립니다. API 33 이상에서 POST_NOTIFICATIONS 권한이 없으면
// 조용히 생략하고, 발송 중에 생긴 예외는 삼킵니다.
@SuppressLint("MissingPermission")
fun notifyIfAllowed(context: Context, id: Int, notification: Notification) {
    // Below API 33 posting needs no runtime permission, so the check only applies there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
    ) return
    // Any failure while posting is dropped, so callers never see an exception.
    runCatching {
        NotificationManagerCompat.from(context).notify(id, notification)
    }
}
