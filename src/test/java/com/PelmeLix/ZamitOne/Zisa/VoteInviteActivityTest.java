/*
 * Checks the invite screen. Its invite button opens a contact picker when reading contacts is
 * allowed and asks for the permission otherwise. The picked numbers come back as a result that
 * makes the screen send invitations. A small contacts provider registered under the contacts
 * authority supplies three people and their numbers. Robolectric does not pass results between
 * activities, so the test reads the picker's result and hands it to the invite screen itself.
 */
package com.PelmeLix.ZamitOne.Zisa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.connection.URL_Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Invite friends from the device's contacts to vote. */
public class VoteInviteActivityTest extends AppTest {

    /** The device's contacts: Asha with two numbers, Ravi with one, Meena with none. */
    public static class Contacts extends ContentProvider {
        /**
         * Rows of id, display name and has-phone flag; the third person's flag is "0".
         */
        private static final String[][] PEOPLE = {{"1", "Asha", "1"}, {"2", "Ravi", "1"}, {"3", "Meena", "0"}};
        /**
         * Rows of contact id and number; the first contact has two numbers and the second one,
         * written with spaces and a country prefix.
         */
        private static final String[][] PHONES = {{"1", "98450 12345"}, {"1", "080 2233 4455"}, {"2", "+91 99001 22334"}};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The contacts list query returns every person, whatever the projection, selection or
            // order.
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
                for (String[] p : PEOPLE) {
                    c.addRow(new Object[]{p[0], p[1], p[2]});
                }
                return c;
            }
            // Any other query is treated as a phone lookup keyed by the digits of the selection
            // text: a selection naming id 1 returns both of the first contact's numbers, and one
            // with no digits matches nobody.
            String id = selection.replaceAll("\\D", "");
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (String[] p : PHONES) {
                if (p[0].equals(id)) {
                    c.addRow(new Object[]{p[1]});
                }
            }
            return c;
        }

        /**
         * Only reading is used, so types, inserts, deletes and updates do nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Picks contacts on the contact list the invite screen opened; what it hands back. */
    private static Intent pick(Activity invite, int... rows) {
        // The invite screen opened the picker for a result; that request is taken off the queue
        // here.
        Intent contacts = shadowOf(invite).getNextStartedActivityForResult().intent;
        assertEquals(ContactListActivity.class.getName(), contacts.getComponent().getClassName());
        ContactListActivity list = open(ContactListActivity.class, contacts);
        RecyclerView options = list.findViewById(R.id.optionlist);
        shadowOf(Looper.getMainLooper()).idle();
        // Three rows fit one row per number: two for the first person and one for the second, with
        // the person without a number left out.
        assertEquals(3, options.getAdapter().getItemCount());
        for (int row : rows) {
            // Each tap selects a row, and idling applies it before the next tap; with no rows
            // given, nothing is selected.
            options.findViewHolderForAdapterPosition(row).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Confirming must set RESULT_OK; the result intent is what the helper returns.
        list.findViewById(R.id.dialogButtonChange).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        return shadowOf(list).getResultIntent();
    }

    @Test
    public void invitesThePickedContactsAndGoesHome() throws Exception {
        logIn("inviter@example.com", "secret1");
        // Registering under ContactsContract.AUTHORITY sends the app's contacts queries to the
        // provider above.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        VoteInviteActivity invite = open(VoteInviteActivity.class, new Intent().putExtra(URL_Constant.ZisaSelectType, "Schools"));
        TextView text = invite.findViewById(R.id.tv_discription);
        // The share text depends on the type extra; for Schools it opens with the school sentence.
        waitFor(() -> text.getText().toString().startsWith("I have voted for my school in the ZISA awards."));

        invite.findViewById(R.id.tv_invite).performClick();
        Intent picked = pick(invite, 0, 2);
        ArrayList<String> phones = picked.getStringArrayListExtra("PhoneList");
        // Rows 0 and 2 give the first person's first number and the second person's number, with
        // spaces removed and "+" kept.
        assertEquals("[9845012345, +919900122334]", phones.toString());
        // receiveResult delivers the pick as if the picker had returned to the invite screen.
        shadowOf(invite).receiveResult(new Intent(invite, ContactListActivity.class), Activity.RESULT_OK, picked);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sent = ShadowDialog.getLatestDialog();
        // The dialog counts the numbers sent, two here.
        assertEquals("Your invitation has been sent to 2 friends.", ((TextView) sent.findViewById(R.id.text_message)).getText().toString());
        sent.findViewById(R.id.tvOk).performClick();
        Intent home = shadowOf(invite).getNextStartedActivity();
        // OK on that dialog leads to the landing page.
        assertEquals(ActivityLandingPage.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void noContactsPickedOrNoAccessToContacts() throws Exception {
        logIn("shy@example.com", "secret1");
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        // Without access to the contacts, the invite button asks for it instead of opening them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        VoteInviteActivity invite = open(VoteInviteActivity.class, new Intent().putExtra(URL_Constant.ZisaSelectType, "Teachers"));
        invite.findViewById(R.id.tv_invite).performClick();
        // Drains every request for a result; each must be a permission request, which shows the
        // picker was never opened.
        for (ShadowActivity.IntentForResult asked; (asked = shadowOf(invite).getNextStartedActivityForResult()) != null; ) {
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.intent.getAction());
        }
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(invite).getLastRequestedPermission().requestedPermissions[0]);

        // With access but nobody picked, the server has no one to invite.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        invite.findViewById(R.id.tv_invite).performClick();
        // pick(invite) with no rows still confirms with RESULT_OK, and its empty result brings the
        // alert below.
        shadowOf(invite).receiveResult(new Intent(invite, ContactListActivity.class), Activity.RESULT_OK, pick(invite));
        waitFor(() -> alertText().equals("Please select the friends to invite."));
    }
}
