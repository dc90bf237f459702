/*
 * Handles the decline button on an invite row. It reads the game stored at its row and asks for
 * confirmation in a dialog, whose Decline button passes that game to a DeclineConfirmListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

class DeclineClickListener implements View.OnClickListener {
    final GameBoardAdapter adapter;
    /**
     * Positions saved when the row was bound; they are used to look the game up again at click
     * time.
     */
    final int groupPosition;
    final int childPosition;

    DeclineClickListener(GameBoardAdapter adapter, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(final View view) {
        final GameObject game = (GameObject) adapter.getSectionItem(groupPosition, childPosition);

        AlertDialog.Builder alert = new AlertDialog.Builder(adapter.context);
        alert.setIcon(android.R.drawable.ic_dialog_alert);
        alert.setTitle("Decline invite?");
        alert.setMessage("You can send a new invite if you change your mind.");
        alert.setPositiveButton("Decline", new DeclineConfirmListener(this, game));
        // With no listener, Cancel only dismisses the dialog.
        alert.setNegativeButton("Cancel", null);
        alert.show();
    }
}
