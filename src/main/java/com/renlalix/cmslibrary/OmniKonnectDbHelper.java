/*
 * Keeps two SQLite tables, content and news, each with an autoincrement _id and a unique text key
 * (content_details_id, news_id). Writes use insertWithOnConflict with REPLACE, so storing a row
 * whose key already exists deletes the old row and adds a new one. Reads turn rows back into
 * ContentDetails or News objects. Content is read per category in _id order, and news is read all
 * at once, newest first. Each of the two delete methods empties one table.
 */
package com.renlalix.cmslibrary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renlalix.cmslibrary.model.ContentDetails;
import com.renlalix.cmslibrary.model.News;

import java.util.ArrayList;
import java.util.List;

/**
 * Local copy of the CMS content and news. OmniKonnectService fills it; the news and gallery
 * screens read it. Each method opens the database and closes it again, so a helper may be made on
 * one thread and used on another.
 */
public class OmniKonnectDbHelper extends SQLiteOpenHelper {
    /**
     * Raising DATABASE_VERSION makes SQLiteOpenHelper call onUpgrade on existing installs, which
     * drops both tables.
     */
    private static final String DATABASE_NAME = "omnikonnect.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * Content rows are flat: each holds one property of one content item together with its
     * category and content fields, so one category's data is spread over many rows.
     */
    private static final String TABLE_CONTENT = "content";
    private static final String COL_ID = "_id";
    private static final String COL_CATEGORY_NAME = "category_name";
    private static final String COL_CONTENT_ID = "content_id";
    private static final String COL_CONTENT_DESCRIPTION = "content_description";
    private static final String COL_CONTENT_DETAILS_ID = "content_details_id";
    private static final String COL_PROPERTY_VALUE = "property_value";
    private static final String COL_PROPERTY_NAME = "property_name";
    private static final String COL_PROPERTY_DESCRIPTION = "property_description";
    private static final String COL_LAST_UPDATION_DATE = "last_updation_date";

    private static final String TABLE_NEWS = "news";
    private static final String COL_NEWS_ID = "news_id";
    private static final String COL_TITLE = "title";
    private static final String COL_DESCRIPTION = "description";
    private static final String COL_FULL_IMAGE = "full_image";
    private static final String COL_ICON_IMAGE = "icon_image";
    private static final String COL_CREATED_ON = "created_on";
    private static final String COL_NEWS_IMAGE = "news_image";

    public OmniKonnectDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file does not exist yet. The UNIQUE keys are what make
     * CONFLICT_REPLACE act as an update. SQLite lets several NULL keys coexist, so rows stored
     * with a null id are never replaced.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_CONTENT + " ("
                + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COL_CATEGORY_NAME + " TEXT, "
                + COL_CONTENT_ID + " TEXT, "
                + COL_CONTENT_DESCRIPTION + " TEXT, "
                + COL_CONTENT_DETAILS_ID + " TEXT UNIQUE, "
                + COL_PROPERTY_VALUE + " TEXT, "
                + COL_PROPERTY_NAME + " TEXT, "
                + COL_PROPERTY_DESCRIPTION + " TEXT, "
                + COL_LAST_UPDATION_DATE + " TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_NEWS + " ("
                + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COL_NEWS_ID + " TEXT UNIQUE, "
                + COL_TITLE + " TEXT, "
                + COL_DESCRIPTION + " TEXT, "
                + COL_FULL_IMAGE + " TEXT, "
                + COL_ICON_IMAGE + " TEXT, "
                + COL_CREATED_ON + " TEXT, "
                + COL_NEWS_IMAGE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Stored rows are lost on any version change and are back only after the tables are
        // written again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTENT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NEWS);
        onCreate(db);
    }

    /**
     * Empties the content table only; news rows stay until deleteAllNewsRows runs.
     */
    public void deleteAllRows() {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.delete(TABLE_CONTENT, null, null);
        } finally {
            db.close();
        }
    }

    /**
     * Returns every stored content details id in _id order, with null entries for rows stored
     * without one; an empty table gives an empty list.
     */
    public List<String> getAllContentDetailsIds() {
        List<String> ids = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE_CONTENT, new String[]{COL_CONTENT_DETAILS_ID},
                null, null, null, null, COL_ID);
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            db.close();
        }
        return ids;
    }

    /**
     * One row per content detail; a row with the same content details id is replaced.
     */
    public void insertOrUpdate(String categoryName, String contentId, String contentDescription,
                               String contentDetailsId, String propertyValue, String propertyName,
                               String propertyDescription, String lastDateOfUpdation) {
        ContentValues values = new ContentValues();
        values.put(COL_CATEGORY_NAME, categoryName);
        values.put(COL_CONTENT_ID, contentId);
        values.put(COL_CONTENT_DESCRIPTION, contentDescription);
        values.put(COL_CONTENT_DETAILS_ID, contentDetailsId);
        values.put(COL_PROPERTY_VALUE, propertyValue);
        values.put(COL_PROPERTY_NAME, propertyName);
        values.put(COL_PROPERTY_DESCRIPTION, propertyDescription);
        values.put(COL_LAST_UPDATION_DATE, lastDateOfUpdation);
        SQLiteDatabase db = getWritableDatabase();
        try {
            // REPLACE removes the conflicting row and inserts a fresh one with a new, higher _id,
            // so a replaced detail moves to the end of the _id order that the readers use. Values
            // passed as null are stored as NULL.
            db.insertWithOnConflict(TABLE_CONTENT, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } finally {
            db.close();
        }
    }

    /**
     * The content details of one category, in the order they were stored; never null.
     */
    public List<ContentDetails> getContentDetailsContentName(String categoryName) {
        List<ContentDetails> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // categoryName is bound as a selection argument, so quotes in it need no escaping.
        Cursor cursor = db.query(TABLE_CONTENT,
                new String[]{COL_CONTENT_DETAILS_ID, COL_PROPERTY_NAME, COL_PROPERTY_VALUE,
                        COL_PROPERTY_DESCRIPTION, COL_LAST_UPDATION_DATE},
                COL_CATEGORY_NAME + " = ?", new String[]{categoryName}, null, null, COL_ID);
        try {
            // Column indexes 0 to 4 follow the projection order above, so changing the projection
            // means changing these indexes too. Only the detail fields are read back, so the
            // category and content fields are not part of the objects.
            while (cursor.moveToNext()) {
                ContentDetails details = new ContentDetails();
                details.setContentDetailsID(cursor.getString(0));
                details.setPropertyName(cursor.getString(1));
                details.setPropertyValue(cursor.getString(2));
                details.setPropertyDescription(cursor.getString(3));
                details.setLastDateOfUpdation(cursor.getString(4));
                list.add(details);
            }
        } finally {
            cursor.close();
            db.close();
        }
        return list;
    }

    /**
     * Empties the news table only; the content table is left as it is.
     */
    public void deleteAllNewsRows() {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.delete(TABLE_NEWS, null, null);
        } finally {
            db.close();
        }
    }

    /**
     * One row per news id; a row with the same news id is replaced.
     */
    public void insertOrUpdateNews(String newsId, String title, String description,
                                   String fullNewsImage, String iconNewsImage, String createdOn,
                                   String newsImage) {
        ContentValues values = new ContentValues();
        values.put(COL_NEWS_ID, newsId);
        values.put(COL_TITLE, title);
        values.put(COL_DESCRIPTION, description);
        values.put(COL_FULL_IMAGE, fullNewsImage);
        values.put(COL_ICON_IMAGE, iconNewsImage);
        values.put(COL_CREATED_ON, createdOn);
        values.put(COL_NEWS_IMAGE, newsImage);
        SQLiteDatabase db = getWritableDatabase();
        try {
            // Same REPLACE rule as for content: a repeated news id replaces the whole row, so
            // every column takes the new value, nulls included.
            db.insertWithOnConflict(TABLE_NEWS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } finally {
            db.close();
        }
    }

    /**
     * All stored news, newest first. CreatedOn is "yyyy-MM-dd'T'HH:mm:ss", so the text order is
     * the time order.
     */
    public List<News> getNewsContentName() {
        List<News> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Sorting compares text: created_on DESC puts the latest time first, and rows with equal
        // times follow _id, oldest stored first. Rows with a NULL created_on come last, because
        // SQLite sorts NULL lowest.
        Cursor cursor = db.query(TABLE_NEWS,
                new String[]{COL_NEWS_ID, COL_TITLE, COL_DESCRIPTION, COL_FULL_IMAGE,
                        COL_ICON_IMAGE, COL_CREATED_ON, COL_NEWS_IMAGE},
                null, null, null, null, COL_CREATED_ON + " DESC, " + COL_ID);
        try {
            while (cursor.moveToNext()) {
                // Indexes 0 to 6 follow the projection; for example, index 4 is icon_image, which
                // is stored through setIConNewsImage.
                News news = new News();
                news.setNewsID(cursor.getString(0));
                news.setTitle(cursor.getString(1));
                news.setDescription(cursor.getString(2));
                news.setFullNewsImage(cursor.getString(3));
                news.setIConNewsImage(cursor.getString(4));
                news.setCreatedOn(cursor.getString(5));
                news.setNewsImage(cursor.getString(6));
                list.add(news);
            }
        } finally {
            cursor.close();
            db.close();
        }
        return list;
    }
}
