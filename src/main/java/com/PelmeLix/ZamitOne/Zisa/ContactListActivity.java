/*
 * Lists every phone number stored in the device contacts as a checkable row and returns the
 * checked numbers to the calling activity. onCreate wires the adapter to the shared
 * mutiSelectionDataTemp list before getContact fills that list, so a single notifyDataSetChanged
 * shows all the rows. OK collects the checked entries into a PhoneList extra with RESULT_OK;
 * Cancel and the back row close the screen without setting a result.
 */
package com.PelmeLix.ZamitOne.Zisa;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Model.MutiSelectionData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zisa.Adapter.VoteInviteMultiContactSelectAdapter;

import java.util.ArrayList;

public class ContactListActivity extends Activity implements OnItemClick {

    TextView title, ButtonOK, ButtonCancel, text_finish, heading;
    RecyclerView optionlist;
    LinearLayout back_layout;
    VoteInviteMultiContactSelectAdapter adapter;
    /**
     * Backing list owned here and handed to the adapter; each entry is one phone number, with the
     * contact name as its name and the number as its id.
     */
    ArrayList<MutiSelectionData> mutiSelectionDataTemp = new ArrayList<>();
    /**
     * Filled only when OK is pressed, from the checked rows, and sent back as the PhoneList extra.
     */
    private ArrayList<String> contactNumber = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multicontactlayout);

        text_finish = findViewById(R.id.text_finish);
        title = findViewById(R.id.title);
        title.setText("Select Contacts");
        text_finish.setVisibility(View.GONE);
        ButtonOK = findViewById(R.id.dialogButtonChange);
        ButtonCancel = findViewById(R.id.dialogButtonCancel);
        heading = findViewById(R.id.heading);
        optionlist = findViewById(R.id.optionlist);
        back_layout = findViewById(R.id.back_layout);

        adapter = new VoteInviteMultiContactSelectAdapter(mutiSelectionDataTemp, this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        optionlist.setLayoutManager(linearLayoutManager);
        optionlist.setAdapter(adapter);

        // Runs both contact queries on the main thread during onCreate; the READ_CONTACTS
        // permission must already be granted, because the contacts provider refuses the query
        // otherwise.
        getContact();


        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ButtonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is read here from each item's checked flag, not tracked through
                // OnItemClickData.
                for (int i = 0; i < mutiSelectionDataTemp.size(); i++) {
                    if (mutiSelectionDataTemp.get(i).isChecked()) {
                        String number = mutiSelectionDataTemp.get(i).getId();
                        // Only spaces are removed: "+1 555 123 4567" becomes "+15551234567", while
                        // dashes and brackets stay.
                        String phoneNumber = number.replace(" ", "");
                        contactNumber.add(phoneNumber.trim());
                    }
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("PhoneList", contactNumber);
                // Cancel and back finish without calling setResult, so the caller gets
                // RESULT_CANCELED and no list.
                setResult(RESULT_OK, intent);
                finish();

            }
        });

        ButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    public void getContact() {

        // No projection or filter is given, so every contact row is read, including contacts that
        // have no number.
        Cursor phones = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        if (phones != null) {
            while (phones.moveToNext()) {
                String id = phones.getString(phones.getColumnIndex(ContactsContract.Contacts._ID));
                String hasPhoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                String name = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                // HAS_PHONE_NUMBER comes back as a string; "1" or "true" counts, and contacts
                // without a number get no second query.
                if ("1".equals(hasPhoneNumber) || Boolean.parseBoolean(hasPhoneNumber)) {
                    // The second query fetches all numbers of one contact, so a contact with two
                    // numbers adds two rows with the same name.
                    Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                    while (phoneCursor.moveToNext()) {
                        String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        MutiSelectionData obj = new MutiSelectionData();
                        obj.setName(name);
                        obj.setId(phoneNumber);
                        mutiSelectionDataTemp.add(obj);
                    }
                    phoneCursor.close();
                }
            }
            phones.close();
        }
        // Called once after the cursors are closed, including when the query returned nothing and
        // the list stays empty.
        adapter.notifyDataSetChanged();
    }

    /**
     * Required by OnItemClick; it does nothing because OK reads the checked flags directly.
     */
    @Override
    public void OnItemClickData(String item, int position) {

    }
}
