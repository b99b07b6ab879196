package dratalor.evocreo.multiplayer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.google.gson.reflect.TypeToken;
import com.synozo.nakama.api.User;

import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.VirtualCreo;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.multiplayer.User.GoogleUser;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreo.util.multiplayer.CloudData;

import java.util.TimerTask;
import java.util.concurrent.ExecutionException;

/**
 * One row in the friend list. It shows the friend's name and level, plus controls that depend on
 * the friend status: a pending invite, a received invite, or a friend with battle invite, accept
 * and cancel options.
 */
public class FriendListItem extends GroupListItem {
    protected final static String TAG = "FriendListItem";
    public static final int ITEM_WIDTH = 140;
    private final MenuButtonGroup mMenuGroup;
    private final MainMenuScene mScene;
    private EvoCreoMain mContext;
    private int mNumberOfPings;

    public FriendListItem(int width, int height, EvoCreoMain pMain, final MainMenuScene pScene, final User user, int friendLevel, int friendStatus, final FriendList friendList) {
        super(new GroupList.GroupListStyle(new NinePatchDrawable(new NinePatch(pMain.mAssetManager.mGeneralAssets.mTexture.get("variable option box"),2,2,2,2)),width,height), pMain);
        mContext = pMain;
        mScene = pScene;
        mMenuGroup = new MenuButtonGroup(pScene.mSceneMainStage, pMain);

        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion[] buttonTexture = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("change button");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style,mContext);
        style.checked = GeneralMethods.getcheckedTexture(style,mContext);
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_BLACK_TEXT;

        ShiftLabel nameLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelName") + user.getUsername(), pMain.blackLabelStyle,pMain);
        addActor(nameLabel);
        // Places the label's top 1 unit below y = 25, so its text sits in the upper half of the
        // row.
        nameLabel.setPosition(4,25 - nameLabel.getHeight() - 1);
        ShiftLabel levelLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelLevel") + friendLevel, pMain.blackLabelStyle,pMain);
        addActor(levelLabel);
        // Right-aligns the level with a 4 unit margin and keeps it on the name's baseline.
        levelLabel.setPosition(ITEM_WIDTH - levelLabel.getWidth() - 4, nameLabel.getY());

        // Status 1 is an invite we sent, 2 is an invite we received, and 0 is an existing friend.
        // Any other value shows only the name and level.
        if(friendStatus == 1) {
            setupInviteSent(user,friendList,style);
        } else if(friendStatus == 2) {
            setupInviteReceived(user,friendList,style);
        } else if(friendStatus == 0) {
            setupFriend(user,friendList,style);
        }
    }

    private void setupInviteSent(final User user, final FriendList friendList, TextButton.TextButtonStyle style) {
        ShiftLabel pendingLabel = new ShiftLabel(mContext.mLanguageManager.getString("PendingLabel") + "...", mContext.blackLabelStyle,mContext);
        addActor(pendingLabel);
        pendingLabel.setPosition(4,0);

        MenuTextButton addRemoveButton = new MenuTextButton(mContext.mLanguageManager.getString("RemoveLabel"),style,mContext){
            @Override
            public void onActivate() {
                super.onActivate();
                try {
                    mContext.mNakamaClient.deleteFriend(user.getId());
                    if(friendList != null) {
                        friendList.refreshFriendList();
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        addRemoveButton.setSize(35, 10);
        // Buttons are right-aligned with a 2 unit margin. A 35-wide button lands at x = 140 - 35 -
        // 2 = 103.
        addRemoveButton.setPosition(ITEM_WIDTH - addRemoveButton.getWidth() - 2, 2);
        addActor(addRemoveButton);
        // Adding the button to the menu group, not only to this actor, makes it reachable through
        // the group's selection handling.
        mMenuGroup.add(addRemoveButton);
    }

    private void setupInviteReceived(final User user, final FriendList friendList, TextButton.TextButtonStyle style) {
        MenuTextButton addDeclineButton = new MenuTextButton(mContext.mLanguageManager.getString("DeclineLabel"),style,mContext){
            @Override
            public void onActivate() {
                super.onActivate();
                try {
                    // A null user skips the delete but still refreshes the list.
                    if(user != null) {
                        mContext.mNakamaClient.deleteFriend(user.getId());
                    }
                    if(friendList != null) {
                        friendList.refreshFriendList();
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        addDeclineButton.setSize(35, 10);
        addDeclineButton.setPosition(ITEM_WIDTH - addDeclineButton.getWidth() - 2, 2);
        addActor(addDeclineButton);
        mMenuGroup.add(addDeclineButton);

        MenuTextButton addAcceptButton = new MenuTextButton(mContext.mLanguageManager.getString("AcceptLabel"),style,mContext){
            @Override
            public void onActivate() {
                super.onActivate();
                try {
                    // Accepting an invite is done by adding the friend back by username. Declining
                    // and removing are done by deleting by user id.
                    mContext.mNakamaClient.addFriend(user.getUsername());
                    if(friendList != null) {
                        friendList.refreshFriendList();
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        addAcceptButton.setSize(35, 10);
        // Sits left of decline with a 2 unit gap: 103 - 35 - 2 = 66.
        addAcceptButton.setPosition(addDeclineButton.getX() - addAcceptButton.getWidth() - 2, 2);
        addActor(addAcceptButton);
        mMenuGroup.add(addAcceptButton);
    }


    private void setupFriend(final User user, final FriendList friendList, TextButton.TextButtonStyle style) {
        // Both lookups stay null if either call fails. The row then falls through to the invite
        // branch.
        String matchId = null;
        FriendData loggedInUserFriendData = null;
        try {
            matchId = mContext.mNakamaClient.getMatchId(user.getId());
            // The null argument makes this a lookup of the logged-in user's own multiplayer data,
            // as the variable name reflects.
            loggedInUserFriendData = mContext.mNakamaClient.getFriendMultiplayerData(null);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        MenuTextButton addRemoveButton = new MenuTextButton(mContext.mLanguageManager.getString("RemoveLabel"),style,mContext){
            @Override
            public void onActivate() {
                super.onActivate();
                try {
                    mContext.mNakamaClient.deleteFriend(user.getId());
                    if(friendList != null) {
                        friendList.refreshFriendList();
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        addRemoveButton.setSize(35, 10);
        addRemoveButton.setPosition(ITEM_WIDTH - addRemoveButton.getWidth() - 2, 2);
        addActor(addRemoveButton);
        mMenuGroup.add(addRemoveButton);

        // No match id from the friend means they have not invited us. In that case we either wait
        // on our own invite to them or offer to invite them.
        if(matchId == null ) {
            // Our own pending match points at this friend, so the row shows waiting text and a
            // cancel button instead of invite.
            if(loggedInUserFriendData != null && loggedInUserFriendData.MatchUserId != null && loggedInUserFriendData.MatchUserId.equals(user.getId())) {
                ShiftLabel pendingLabel = new ShiftLabel(mContext.mLanguageManager.getString("MultiplayerWaiting"), mContext.blackLabelStyle,mContext);
                addActor(pendingLabel);
                pendingLabel.setPosition(4,0);

                MenuTextButton cancelButton = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"),style,mContext) {
                    @Override
                    public void onActivate() {
                        super.onActivate();
                        Gdx.app.log("ExtendedTextButton", "cancel invite!");
                        try {
                            mContext.mNakamaClient.cancelPrivateMatch();
                            friendList.refreshFriendList();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                };
                cancelButton.setSize(35, 10);
                cancelButton.setPosition(addRemoveButton.getX() - cancelButton.getWidth() - 2, 2);
                addActor(cancelButton);
                mMenuGroup.add(cancelButton);
            } else {
                MenuTextButton inviteButton = new MenuTextButton(mContext.mLanguageManager.getString("InviteLabel"),style,mContext) {
                    @Override
                    public void onActivate() {
                        super.onActivate();
                        try {
                            // An invite is only sent when the save allows battling. Otherwise the
                            // list closes and a no-party notice is shown.
                            if (mContext.mSaveManager.canBattle()) {

                                mContext.mNakamaClient.inviteToPrivateMatch(user.getId(), user.getUsername());
                                // The list is closed before the countdown starts, so the
                                // notification box is the only thing on screen while we wait.
                                friendList.cancelFriendList();
                                waitForResponseText(user, mContext.mNakamaClient.getUserId());
                            } else {
                                friendList.cancelFriendList();
                                mContext.mSceneManager.mNotificationScene.setBaseText(mContext.mLanguageManager.getString("MultiplayerNoPartyError"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                inviteButton.setSize(35, 10);
                inviteButton.setPosition(addRemoveButton.getX() - inviteButton.getWidth() - 2, 2);
                addActor(inviteButton);
                mMenuGroup.add(inviteButton);
            }
        } else {
            MenuTextButton acceptButton = new MenuTextButton(mContext.mLanguageManager.getString("AcceptBattleLabel"),style,mContext){
                @Override
                public void onActivate() {
                    super.onActivate();
                    Gdx.app.log("ExtendedTextButton","Accept invite!");
                    // Closes the friend list before any network work, so an error is only reported
                    // through the notification box.
                    friendList.cancelFriendList();
                    try {
                        // The match is accepted before the party check. If this player cannot
                        // battle, the else branch cancels the match again.
                        mContext.mNakamaClient.acceptPrivateMatch(user.getId(), user.getUsername());
                        if(mContext.mSaveManager.canBattle()) {
                            CloudData cloudData = mContext.mNakamaClient.getCloudData(user.getId(), "Cloud1");
                            CloudData multiplayerData = mContext.mNakamaClient.getCloudData(user.getId(), "Multiplayer");
                            FriendData data = mContext.mNakamaClient.getFriendMultiplayerData(user.getId());

                            GoogleUser opponent = new GoogleUser();
                            VirtualCreo[] cp = new VirtualCreo[data.CreoKeys.length];

                            Creo[] party = JSONObjectStringConverter.stringToObject(cloudData.cloudData.get("PlayerParty"), Creo[].class);
                            Creo[] storage = JSONObjectStringConverter.stringToObject(cloudData.cloudData.get("PlayerStorage"), new TypeToken<Creo[]>() {
                            }.getType(), new Creo[0]);
                            // Same lookup as the host side: one opponent slot per published key,
                            // searched in the party and then in storage. A later storage match
                            // overwrites an earlier party match.
                            for (int i = 0; i < cp.length; i++) {
                                for (int j = 0; j < party.length; j++) {
                                    if (party[j] != null) {
                                        Gdx.app.log("ExtendedTextButton", "Party Creo: " + party[j].getName() + " " + party[j].getKey());
                                    } else {
                                        Gdx.app.log("ExtendedTextButton", "Party Creo null!");
                                    }
                                    if (party[j] != null && party[j].getKey().equals(data.CreoKeys[i])) {
                                        cp[i] = new VirtualCreo(party[j], mContext);
                                    }
                                }
                                for (int j = 0; j < storage.length; j++) {
                                    if (storage[j] != null) {
                                        Gdx.app.log("ExtendedTextButton", "Storage Creo: " + storage[j].getName() + " " + storage[j].getKey());
                                    } else {
                                        Gdx.app.log("ExtendedTextButton", "Storage Creo null!");
                                    }
                                    if (storage[j] != null && storage[j].getKey().equals(data.CreoKeys[i])) {
                                        cp[i] = new VirtualCreo(storage[j], mContext);
                                    }
                                }
                            }
                            // Zero keys throws into the catch below, which shows the generic
                            // multiplayer error.
                            if (cp.length == 0) {
                                throw new Exception("Party cannot be empty!");
                            } else {
                                Gdx.app.log("ExtendedTextButton", "Party Number: " + party.length);
                                Gdx.app.log("ExtendedTextButton", "Storage Number: " + storage.length);
                                Gdx.app.log("ExtendedTextButton", "Opp Creo Number: " + cp.length);
                                for (String c : data.CreoKeys) {
                                    Gdx.app.log("ExtendedTextButton", "Opp Creo Keys: " + c);
                                }
                            }
                            Gdx.app.log("ExtendedTextButton", "Opp Creo Number: " + cp.length );
                            for(Creo c:cp) {
                                Gdx.app.log("ExtendedTextButton","Opp Creo: " + (c != null ? c.getName() : "null!!"));
                            }
                            opponent.mAvatar = JSONObjectStringConverter.stringToObject(multiplayerData.cloudData.get("avatar"), ENPC_Type.class);
                            opponent.mCreoParty = cp;
                            opponent.mRankedMatch = false;
                            opponent.mName = user.getUsername();
                            // The accepting side uses the friend's id and the battle options the
                            // friend published.
                            mContext.mFacade.setupMatch(user.getId(), data.BattleOptions, opponent);
                            MultiplayerMethods.transitionToBattle(opponent, data.BattleOptions, mContext);
                        } else {
                            String text = mContext.mLanguageManager.getString("MultiplayerError");
                            if(!mContext.mSaveManager.canBattle()) {
                                text = mContext.mLanguageManager.getString("MultiplayerNoPartyError");
                            }
                            mContext.mSceneManager.mNotificationScene.setBaseText(text);
                            mContext.mNakamaClient.cancelPrivateMatch();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mContext.mSceneManager.mNotificationScene.setBaseText(mContext.mLanguageManager.getString("MultiplayerError"));
                    }
                }
            };
            acceptButton.setSize(75,10);
            // The wider 75-unit accept button lands at 103 - 75 - 2 = 26, left of the remove
            // button.
            acceptButton.setPosition(addRemoveButton.getX() - acceptButton.getWidth() - 2, 2);
            addActor(acceptButton);
            mMenuGroup.add(acceptButton);
        }
    }

    /**
     * Keeps the background image the same size as the item whenever the item is resized.
     */
    @Override
    public void setSize(float width, float height) {
        super.setSize(width,height);
        mImage.setSize(width,height);
    }

    private void waitForResponseText(final User pOpponent, final String pMyID) {
        mNumberOfPings = 0;
        final Runnable updateText = new Runnable() {
            @Override
            public void run() {
                // Shows the seconds left. After 10 pings it reads 60 - 10 = 50, and it is clamped
                // at 0 so it never shows a negative count.
                mContext.mSceneManager.mNotificationScene.setHoldText(mContext.mLanguageManager.getString("MultiplayerResponseWaiting") + Integer.toString(Math.max(60 - mNumberOfPings,0)),false);
            }
        };

        // Polls once per second for up to 60 seconds until the invited friend has joined the match
        final TimerTask tt = new TimerTask() {
            @Override
            public void run() {
                // Pings 0 to 59 poll the match. The 61st run, with the counter at 60, gives up,
                // hides the box and cancels the private match.
                if(mNumberOfPings < 60) {
                    if(mContext.mNakamaClient.isMatchReady() ) {
                        // Stops further polling before the text box starts hiding, so the match
                        // setup below runs once.
                        cancel();
                        mContext.mSceneManager.mNotificationScene.hideTextBox(true, new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                try {
                                    CloudData cloudData = mContext.mNakamaClient.getCloudData(pOpponent.getId(), "Cloud1");
                                    FriendData data = mContext.mNakamaClient.getFriendMultiplayerData(pOpponent.getId());
                                    CloudData multiplayerData = mContext.mNakamaClient.getCloudData(pOpponent.getId(), "Multiplayer");


                                    // Match readiness is checked again here because this runs only
                                    // after the hide finishes, and the match state can change in
                                    // that time.
                                    if(mContext.mNakamaClient.isMatchReady()) {
                                        GoogleUser opponent = new GoogleUser();
                                        VirtualCreo[] cp = new VirtualCreo[data.CreoKeys.length];

                                        Creo[] party = JSONObjectStringConverter.stringToObject(cloudData.cloudData.get("PlayerParty"), Creo[].class);
                                        Creo[] storage = JSONObjectStringConverter.stringToObject(cloudData.cloudData.get("PlayerStorage"), new TypeToken<Creo[]>() {
                                        }.getType(), new Creo[0]);

                                        // Builds one slot per key the friend published. For
                                        // example, 3 keys give 3 slots. The keys are looked up in
                                        // the party first and then in storage.
                                        for (int i = 0; i < cp.length; i++) {
                                            for (int j = 0; j < party.length; j++) {
                                                if (party[j] != null) {
                                                    Gdx.app.log(TAG, "Party Creo: " + party[j].getName() + " " + party[j].getKey());
                                                } else {
                                                    Gdx.app.log(TAG, "Party Creo null!");
                                                }
                                                if (party[j] != null && party[j].getKey().equals(data.CreoKeys[i])) {
                                                    cp[i] = new VirtualCreo(party[j], mContext);
                                                }
                                            }
                                            for (int j = 0; j < storage.length; j++) {
                                                if (storage[j] != null) {
                                                    Gdx.app.log(TAG, "Storage Creo: " + storage[j].getName() + " " + storage[j].getKey());
                                                } else {
                                                    Gdx.app.log(TAG, "Storage Creo null!");
                                                }
                                                // A storage match replaces a party match for the
                                                // same key. A key found in neither array leaves its
                                                // slot null, and the loop below logs that slot as
                                                // "null!!".
                                                if (storage[j] != null && storage[j].getKey().equals(data.CreoKeys[i])) {
                                                    cp[i] = new VirtualCreo(storage[j], mContext);
                                                }
                                            }
                                        }
                                        // An empty key list throws, which sends this path to the
                                        // error handling below instead of starting a battle.
                                        if (cp.length == 0) {
                                            throw new Exception("Party cannot be empty!");
                                        } else {
                                            Gdx.app.log(TAG, "Party Number: " + party.length);
                                            Gdx.app.log(TAG, "Storage Number: " + storage.length);
                                            Gdx.app.log(TAG, "Opp Creo Number: " + cp.length);
                                            for (String c : data.CreoKeys) {
                                                Gdx.app.log(TAG, "Opp Creo Keys: " + c);
                                            }
                                        }
                                        for(Creo c:cp) {
                                            Gdx.app.log(TAG,"Opp Creo: " + (c != null ? c.getName() : "null!!"));
                                        }
                                        opponent.mAvatar = JSONObjectStringConverter.stringToObject(multiplayerData.cloudData.get("avatar"), ENPC_Type.class);
                                        opponent.mCreoParty = cp;
                                        opponent.mRankedMatch = false;
                                        opponent.mName = pOpponent.getUsername();
                                        // The inviter is the host. It sets up the match with its
                                        // own id and the host battle options, while the accepting
                                        // side uses the friend's id and the options stored in the
                                        // friend's data.
                                        BattleOptions battleOptions = mContext.mNakamaClient.getHostBattleOptions();
                                        mContext.mFacade.setupMatch(pMyID, battleOptions, opponent);
                                        MultiplayerMethods.transitionToBattle(opponent,battleOptions, mContext);
                                    } else {
                                        mContext.mSceneManager.mNotificationScene.setBaseText(mContext.mLanguageManager.getString("MultiplayerError"));
                                        mContext.mNakamaClient.cancelPrivateMatch();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mContext.mSceneManager.mNotificationScene.setBaseText(mContext.mLanguageManager.getString("MultiplayerError"));
                                    try {
                                        mContext.mNakamaClient.cancelPrivateMatch();
                                    } catch (ExecutionException e1) {
                                        e1.printStackTrace();
                                    } catch (InterruptedException e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }
                        });
                    } else {
                        // The timer thread does not touch the text itself. The countdown update is
                        // posted to the libGDX render thread.
                        Gdx.app.postRunnable(updateText);
                    }
                } else {
                    cancel();
                    mContext.mSceneManager.mNotificationScene.hideWorldTextBox(false,false);
                    try {
                        mContext.mNakamaClient.cancelPrivateMatch();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Counts every timer run, including the runs that cancel, so the countdown and the
                // 60-run limit share one counter.
                mNumberOfPings++;
            }
        };
        // Runs the poll immediately and then every 1000 ms on the shared timer, so the 60-ping
        // limit gives the friend about 60 seconds to join.
        mContext.mAsyncThread[3].schedule(tt,0,1000);
        // The cancel button stops polling first, then ends the match and raises the cancel flag.
        mContext.mSceneManager.mNotificationScene.setMPCancelRequestButton(new OnTouchListener() {
            @Override
            public void onTouchReleased() {
                if(tt != null) {
                    tt.cancel();
                }
                mContext.mFacade.endMatch();
                mContext.mFacade.setCancel(true);
            }
        });
    }
}
