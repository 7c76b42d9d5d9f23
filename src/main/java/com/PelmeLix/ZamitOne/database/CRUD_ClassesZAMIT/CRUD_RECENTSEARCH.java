/*
 * Records recently chosen search results in six local tables and reads them back as
 * SearchSchoolModel lists. There is one general list plus one each for schools, centres, tutors,
 * teachers and COC entries. Each section follows the same three steps: insert a row of id and
 * name, read at most the ten newest distinct rows, and delete the whole table. The per-kind
 * readers also merge names that differ only in case or surrounding spaces, keeping one entry per
 * name with the highest id seen. Some failures start a related screen through the stored context
 * instead of returning an error.
 */
package com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.PelmeLix.ZamitOne.Activity.ChangeAssociatedCentreActivity;
import com.PelmeLix.ZamitOne.Activity.ChangeAssociatedCoCActivity;
import com.PelmeLix.ZamitOne.Activity.ChangeAssociatedSchoolActivity;
import com.PelmeLix.ZamitOne.Activity.ChangeAssociatedTeacherActivity;
import com.PelmeLix.ZamitOne.Activity.ChangeAssociatedTutorActivity;
import com.PelmeLix.ZamitOne.Activity.SearchActivity;
import com.PelmeLix.ZamitOne.Model.SearchSchoolModel;
import com.PelmeLix.ZamitOne.database.ZAMIT_CRUD;

import java.util.ArrayList;

public class CRUD_RECENTSEARCH extends ZAMIT_CRUD {
    /**
     * Used only by the startActivity calls in the catch blocks below.
     */
    Context context;

    public CRUD_RECENTSEARCH(Context c) {
        super(c);
        context = c;
    }

    /**
     * Adds one entry to the general list, storing id, type and name as strings. Failures are
     * printed and dropped. Nothing checks for an existing entry, so repeats are stored as new
     * rows.
     */
    public void insert_key(String instituteid, String type, String name) {
        try {
            ContentValues values = new ContentValues();

            values.put("recent_instituteid", instituteid);
            values.put("recent_type", type);
           values.put("recent_name", name);

            database.insert("table_recentlist", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public ArrayList<SearchSchoolModel> getAllRecentSearch() {
        ArrayList<SearchSchoolModel> list = new ArrayList<>();

        // DISTINCT applies to the three selected columns together, so one name with a different
        // type or id stays a separate row. Rows come newest first by recent_id, at most ten.
        String query = "SELECT DISTINCT recent_name,recent_instituteid,recent_type FROM table_recentlist ORDER BY recent_id DESC LIMIT 10";
        Cursor c = database.rawQuery(query, null);

        try {
        if (c != null && c.moveToFirst())

            do {
                SearchSchoolModel schoolmodel = new SearchSchoolModel();
                schoolmodel.setName(c.getString(c.getColumnIndex("recent_name")));
                schoolmodel.setType(c.getString(c.getColumnIndex("recent_type")));
                // The id is stored as a string and parsed here. A null or non-numeric value throws
                // NumberFormatException, which reaches the caller after the finally block closes
                // the cursor.
                schoolmodel.setId(Integer.parseInt(c.getString(c.getColumnIndex("recent_instituteid"))));
                list.add(schoolmodel);
            } while (c.moveToNext());
        } finally {
            if (c != null) c.close();
        }

        return list;

    }

    /**
     * Clears the general list. If the delete throws, the error is printed and SearchActivity is
     * started from the stored context.
     */
    public void deleteallRecent_search() {
        try {
            database.delete("table_recentlist", null, null);
        } catch (Exception e) {
            e.printStackTrace();
            context.startActivity(new Intent(context, SearchActivity.class));
        }
    }




    //SCHOOl








    public void insert_keyschool(String instituteid,String name) {
        // Adds a school entry. On failure it prints the error and opens
        // ChangeAssociatedSchoolActivity instead of throwing.
        try {
            ContentValues values = new ContentValues();

            values.put("recent_instituteidschool", instituteid);
            values.put("recent_nameschool", name);


            database.insert("table_recentlistschool", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            context.startActivity(new Intent(context, ChangeAssociatedSchoolActivity.class));
        }
    }

    public ArrayList<SearchSchoolModel> getAllRecentSearch_school() {
        ArrayList<SearchSchoolModel> rows = new ArrayList<>();

        // Fetches up to ten distinct name and id pairs, newest first by recent_idschool. The
        // case-insensitive merging below works only on these ten rows, not on the whole table.
        String query = "SELECT DISTINCT recent_nameschool,recent_instituteidschool FROM table_recentlistschool ORDER BY recent_idschool DESC LIMIT 10";
        Cursor c = database.rawQuery(query, null);

        try {
        if (c != null && c.moveToFirst())

            do {
                SearchSchoolModel schoolmodel = new SearchSchoolModel();
                schoolmodel.setName(c.getString(c.getColumnIndex("recent_nameschool")));

                // Parsing the id has the same NumberFormatException behaviour as the general list.
                schoolmodel.setId(Integer.parseInt(c.getString(c.getColumnIndex("recent_instituteidschool"))));
                rows.add(schoolmodel);
            } while (c.moveToNext());
        } finally {
            if (c != null) c.close();
        }




        // names without duplicates, ignoring case and surrounding spaces
        ArrayList<String> uniqueNames = new ArrayList<String>();
        // With at most ten rows, the nested scans need no more than a hundred comparisons. The
        // first spelling met is kept, and because rows are newest first, that is the newest
        // spelling. For example, rows ("Oak ",7), ("oak",3), ("Pine",5) give the names "Oak " and
        // "Pine". A row with a null name throws NullPointerException at trim.
        for (int i = 0; i < rows.size(); i++) {


            boolean found = false;

            for (int j = 0; j < uniqueNames.size(); j++) {

                if (rows.get(i).getName().trim().equalsIgnoreCase(uniqueNames.get(j).trim())) {
                    found = true;
                    break;
                }


            }

            if (!found) {
                // The stored spelling is kept untrimmed; trimming is used only for comparison.
                uniqueNames.add(rows.get(i).getName());
            }

        }


        // one entry per name, carrying the highest id found for it
        ArrayList<SearchSchoolModel> result = new ArrayList<>();

        // Continuing the example, "Oak " matches ids 7 and 3 and keeps 7, and "Pine" keeps 5,
        // giving ("Oak ",7), ("Pine",5) in newest-first order. Because maxid starts at 0, a name
        // whose ids are all zero or negative comes back with id 0.
        for (int i = 0; i < uniqueNames.size(); i++) {
            int maxid = 0;
            for (int j = 0; j < rows.size(); j++) {
                if (rows.get(j).getName().trim().equalsIgnoreCase(uniqueNames.get(i).trim())) {

                    if (rows.get(j).getId() > maxid) {

                        maxid = rows.get(j).getId();
                    }

                }


            }
            SearchSchoolModel entry = new SearchSchoolModel();
            entry.setId(maxid);
            entry.setName(uniqueNames.get(i));
            result.add(entry);

        }
        return result;

    }

    /**
     * Empties the school table. Errors are printed and swallowed, and no screen is opened.
     */
    public void deleteallRecent_searchschool() {
        try {
            database.delete("table_recentlistschool", null, null);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }







    //CENTR








    public void insert_keycentre(String instituteid,String name) {
        // Works like the school insert for centres, opening ChangeAssociatedCentreActivity on
        // failure.
        try {
            ContentValues values = new ContentValues();

            values.put("recent_instituteidcentre", instituteid);
            values.put("recent_namecentre", name);


            database.insert("table_recentlistcentre", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            context.startActivity(new Intent(context, ChangeAssociatedCentreActivity.class));
        }
    }

    public ArrayList<SearchSchoolModel> getAllRecentSearch_centre() {
        ArrayList<SearchSchoolModel> rows = new ArrayList<>();

        // Reads up to ten newest distinct centre pairs by recent_idcentre, then merges names
        // exactly as the school list does.
        String query = "SELECT DISTINCT recent_namecentre,recent_instituteidcentre FROM table_recentlistcentre ORDER BY recent_idcentre DESC LIMIT 10";
        Cursor c = database.rawQuery(query, null);

        try {
        if (c != null && c.moveToFirst())

            do {
                SearchSchoolModel schoolmodel = new SearchSchoolModel();
                schoolmodel.setName(c.getString(c.getColumnIndex("recent_namecentre")));

                schoolmodel.setId(Integer.parseInt(c.getString(c.getColumnIndex("recent_instituteidcentre"))));
                rows.add(schoolmodel);
            } while (c.moveToNext());
        } finally {
            if (c != null) c.close();
        }




        // names without duplicates, ignoring case and surrounding spaces
        ArrayList<String> uniqueNames = new ArrayList<String>();
        // Uses the same first-spelling-wins merge as for schools. The result follows the order in
        // which each name first appears.
        for (int i = 0; i < rows.size(); i++) {


            boolean found = false;

            for (int j = 0; j < uniqueNames.size(); j++) {

                if (rows.get(i).getName().trim().equalsIgnoreCase(uniqueNames.get(j).trim())) {
                    found = true;
                    break;
                }


            }

            if (!found) {
                uniqueNames.add(rows.get(i).getName());
            }

        }


        // one entry per name, carrying the highest id found for it
        ArrayList<SearchSchoolModel> result = new ArrayList<>();

        for (int i = 0; i < uniqueNames.size(); i++) {
            // Picks the highest id per name, with a floor of 0, as in the school reader.
            int maxid = 0;
            for (int j = 0; j < rows.size(); j++) {
                if (rows.get(j).getName().trim().equalsIgnoreCase(uniqueNames.get(i).trim())) {

                    if (rows.get(j).getId() > maxid) {

                        maxid = rows.get(j).getId();
                    }

                }


            }
            SearchSchoolModel entry = new SearchSchoolModel();
            entry.setId(maxid);
            entry.setName(uniqueNames.get(i));
            result.add(entry);

        }
        return result;

    }

    /**
     * Empties the centre table, printing and swallowing any error.
     */
    public void deleteallRecent_searchcentre() {
        try {
            database.delete("table_recentlistcentre", null, null);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }








    //tutor






    public void insert_keytutor(String instituteidtutor,String name) {
        // The tutor name is stored in the recent_namecentre column of the tutor table, which is
        // the column the tutor reader selects, so the two must change together. Failure opens
        // ChangeAssociatedTutorActivity.
        try {
            ContentValues values = new ContentValues();

            values.put("recent_instituteidtutor", instituteidtutor);
            values.put("recent_namecentre", name);


            database.insert("table_recentlisttutor", null, values);
        } catch (Exception e) {
            e.printStackTrace();

            context.startActivity(new Intent(context, ChangeAssociatedTutorActivity.class));
        }
    }

    public ArrayList<SearchSchoolModel> getAllRecentSearch_tutor() {
        ArrayList<SearchSchoolModel> rows = new ArrayList<>();

        // Within the tutor table, selects recent_namecentre with recent_instituteidtutor and
        // orders by recent_idcentre descending, taking at most ten rows.
        String query = "SELECT DISTINCT recent_namecentre,recent_instituteidtutor FROM table_recentlisttutor ORDER BY recent_idcentre DESC LIMIT 10";
        Cursor c = database.rawQuery(query, null);

        try {
        if (c != null && c.moveToFirst())

            do {
                SearchSchoolModel schoolmodel = new SearchSchoolModel();
                schoolmodel.setName(c.getString(c.getColumnIndex("recent_namecentre")));

                // A null or non-numeric stored tutor id throws NumberFormatException here.
                schoolmodel.setId(Integer.parseInt(c.getString(c.getColumnIndex("recent_instituteidtutor"))));
                rows.add(schoolmodel);
            } while (c.moveToNext());
        } finally {
            if (c != null) c.close();
        }




        // names without duplicates, ignoring case and surrounding spaces
        ArrayList<String> uniqueNames = new ArrayList<String>();
        // Merges tutor names ignoring case and surrounding spaces, keeping the newest spelling
        // first.
        for (int i = 0; i < rows.size(); i++) {


            boolean found = false;

            for (int j = 0; j < uniqueNames.size(); j++) {

                if (rows.get(i).getName().trim().equalsIgnoreCase(uniqueNames.get(j).trim())) {
                    found = true;
                    break;
                }


            }

            if (!found) {
                uniqueNames.add(rows.get(i).getName());
            }

        }


        // one entry per name, carrying the highest id found for it
        ArrayList<SearchSchoolModel> result = new ArrayList<>();

        for (int i = 0; i < uniqueNames.size(); i++) {
            // Each merged tutor name gets the largest id among its rows, or 0 if none is positive.
            int maxid = 0;
            for (int j = 0; j < rows.size(); j++) {
                if (rows.get(j).getName().trim().equalsIgnoreCase(uniqueNames.get(i).trim())) {

                    if (rows.get(j).getId() > maxid) {

                        maxid = rows.get(j).getId();
                    }

                }


            }
            SearchSchoolModel entry = new SearchSchoolModel();
            entry.setId(maxid);
            entry.setName(uniqueNames.get(i));
            result.add(entry);

        }
        return result;

    }

    /**
     * Empties the tutor table, printing and swallowing any error.
     */
    public void deleteallRecent_searchtutor() {
        try {
            database.delete("table_recentlisttutor", null, null);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }







    //TEACHER





    public void insert_keyteacher(String instituteidteacher,String name) {
        // Adds a teacher entry. On failure it prints the error and opens
        // ChangeAssociatedTeacherActivity.
        try {
            ContentValues values = new ContentValues();

            values.put("recent_instituteidteacher", instituteidteacher);
            values.put("recent_nameteacher", name);


            database.insert("table_recentlistteacher", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            context.startActivity(new Intent(context, ChangeAssociatedTeacherActivity.class));
        }
    }

    public ArrayList<SearchSchoolModel> getAllRecentSearch_teacher() {
        ArrayList<SearchSchoolModel> rows = new ArrayList<>();

        // Reads recent_nameteacher and recent_instituteidteacher, ordered by recent_idcentre
        // descending within the teacher table, at most ten rows.
        String query = "SELECT DISTINCT recent_nameteacher,recent_instituteidteacher FROM table_recentlistteacher ORDER BY recent_idcentre DESC LIMIT 10";
        Cursor c = database.rawQuery(query, null);

        try {
        if (c != null && c.moveToFirst())

            do {
                SearchSchoolModel schoolmodel = new SearchSchoolModel();
                schoolmodel.setName(c.getString(c.getColumnIndex("recent_nameteacher")));

                schoolmodel.setId(Integer.parseInt(c.getString(c.getColumnIndex("recent_instituteidteacher"))));
                rows.add(schoolmodel);
            } while (c.moveToNext());
        } finally {
            if (c != null) c.close();
        }




        // names without duplicates, ignoring case and surrounding spaces
        ArrayList<String> uniqueNames = new ArrayList<String>();
        // Applies the same case-insensitive, trimmed merge to teacher names.
        for (int i = 0; i < rows.size(); i++) {


            boolean found = false;

            for (int j = 0; j < uniqueNames.size(); j++) {

                if (rows.get(i).getName().trim().equalsIgnoreCase(uniqueNames.get(j).trim())) {
                    found = true;
                    break;
                }


            }

            if (!found) {
                uniqueNames.add(rows.get(i).getName());
            }

        }


        // one entry per name, carrying the highest id found for it
        ArrayList<SearchSchoolModel> result = new ArrayList<>();

        for (int i = 0; i < uniqueNames.size(); i++) {
            // Applies the same highest-id-per-name rule, starting from 0.
            int maxid = 0;
            for (int j = 0; j < rows.size(); j++) {
                if (rows.get(j).getName().trim().equalsIgnoreCase(uniqueNames.get(i).trim())) {

                    if (rows.get(j).getId() > maxid) {

                        maxid = rows.get(j).getId();
                    }

                }


            }
            SearchSchoolModel entry = new SearchSchoolModel();
            entry.setId(maxid);
            entry.setName(uniqueNames.get(i));
            result.add(entry);

        }
        return result;

    }

    /**
     * Empties the teacher table, printing and swallowing any error.
     */
    public void deleteallRecent_searchteacher() {
        try {
            database.delete("table_recentlistteacher", null, null);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }






    //COC






    public void insert_keyCOC(String instituteidocc,String name) {
        // Adds a COC entry. On failure it prints the error and opens ChangeAssociatedCoCActivity.
        try {
            ContentValues values = new ContentValues();

            values.put("recent_instituteidcoc", instituteidocc);
            values.put("recent_namecoc", name);


            database.insert("table_recentlistcoc", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            context.startActivity(new Intent(context, ChangeAssociatedCoCActivity.class));
        }
    }

    public ArrayList<SearchSchoolModel> getAllRecentSearch_COC() {
        ArrayList<SearchSchoolModel> rows = new ArrayList<>();

        // Reads up to ten distinct COC pairs, newest first by recent_idccoc.
        String query = "SELECT DISTINCT recent_namecoc,recent_instituteidcoc FROM table_recentlistcoc ORDER BY recent_idccoc DESC LIMIT 10";
        Cursor c = database.rawQuery(query, null);

        try {
        if (c != null && c.moveToFirst())

            do {
                SearchSchoolModel schoolmodel = new SearchSchoolModel();
                schoolmodel.setName(c.getString(c.getColumnIndex("recent_namecoc")));

                // A null or non-numeric stored COC id throws NumberFormatException here.
                schoolmodel.setId(Integer.parseInt(c.getString(c.getColumnIndex("recent_instituteidcoc"))));
                rows.add(schoolmodel);
            } while (c.moveToNext());
        } finally {
            if (c != null) c.close();
        }




        // names without duplicates, ignoring case and surrounding spaces
        ArrayList<String> uniqueNames = new ArrayList<String>();
        // Applies the same merge to COC names, keeping the first-seen spelling.
        for (int i = 0; i < rows.size(); i++) {


            boolean found = false;

            for (int j = 0; j < uniqueNames.size(); j++) {

                if (rows.get(i).getName().trim().equalsIgnoreCase(uniqueNames.get(j).trim())) {
                    found = true;
                    break;
                }


            }

            if (!found) {
                uniqueNames.add(rows.get(i).getName());
            }

        }


        // one entry per name, carrying the highest id found for it
        ArrayList<SearchSchoolModel> result = new ArrayList<>();

        for (int i = 0; i < uniqueNames.size(); i++) {
            // Applies the same highest-id-per-name rule, starting from 0.
            int maxid = 0;
            for (int j = 0; j < rows.size(); j++) {
                if (rows.get(j).getName().trim().equalsIgnoreCase(uniqueNames.get(i).trim())) {

                    if (rows.get(j).getId() > maxid) {

                        maxid = rows.get(j).getId();
                    }

                }


            }
            SearchSchoolModel entry = new SearchSchoolModel();
            entry.setId(maxid);
            entry.setName(uniqueNames.get(i));
            result.add(entry);

        }
        return result;

    }

    /**
     * Empties the COC table, printing and swallowing any error.
     */
    public void deleteallRecent_searchCOC() {
        try {
            database.delete("table_recentlistcoc", null, null);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


}
