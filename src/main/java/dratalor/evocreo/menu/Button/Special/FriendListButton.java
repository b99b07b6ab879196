/*
 * A GroupListItem subclass with no added behaviour, built from a list style and the main context.
 */
package dratalor.evocreo.menu.Button.Special;

import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.main.EvoCreoMain;

public class FriendListButton extends GroupListItem
{
    public FriendListButton(GroupList.GroupListStyle pStyle, EvoCreoMain pMain) {
        super(pStyle, pMain);
    }
}
