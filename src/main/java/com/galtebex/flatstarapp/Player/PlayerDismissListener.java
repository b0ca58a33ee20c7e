/*
 * A stateless singleton dismiss listener that hands every dismissal to MoviePlayer, clearing its
 * static flag so the quality dialog can open again.
 */
package com.galtebex.flatstarapp.Player;

import android.content.DialogInterface;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {
    public static final PlayerDismissListener INSTANCE = new PlayerDismissListener();

    private PlayerDismissListener() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
         MoviePlayer.onTrackSelectionDialogDismissed(dialogInterface);
    }
}
