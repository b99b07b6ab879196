package dratalor.evocreo.sprite.MainMenu;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;

class SettingsMenuSprite$16$2 extends OnTouchListener {
    final SettingsMenuSprite$16 parent;
    final OnStatusUpdateListener listener;

    SettingsMenuSprite$16$2(SettingsMenuSprite$16 parent, OnStatusUpdateListener listener) {
        this.parent = parent;
        this.listener = listener;
    }

    @Override
    public void onTouchReleased(int index) {
        // The select box is hidden first. The touched index is acted on only once hiding has
        // finished.
        this.parent.sprite.mContext.mSceneManager.mNotificationScene.hideSelectBox(new SettingsMenuSprite$16$2$1(this, index));
    }
}
