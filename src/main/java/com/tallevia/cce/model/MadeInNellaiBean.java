/*
 * Holds a program's name, id, short intro, a list of Content items and two lists of image strings,
 * and moves them between Android components as a Parcelable. The list getters never return null:
 * when a list is unset they return a fresh empty ArrayList. Parcel writing and reading follow one
 * fixed order of six values.
 */
package com.tallevia.cce.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MadeInNellaiBean implements Parcelable {
    private List<Content> content;

    private List<String> lead_images;

    private String brief_intro;

    private List<String> gallery;

    private String program_name;

    private String program_id;

    /**
     * The only constructor; it reads the Parcel in the order writeToParcel writes: content,
     * lead_images, brief_intro, gallery, program_name, program_id. A list written as null comes
     * back null, so the null checks in the getters still matter after unparcelling.
     */
    protected MadeInNellaiBean(Parcel in) {
        content = in.createTypedArrayList(Content.CREATOR);
        lead_images = in.createStringArrayList();
        brief_intro = in.readString();
        gallery = in.createStringArrayList();
        program_name = in.readString();
        program_id = in.readString();
    }



    public List<Content> getContent ()
    {
        // The empty list returned here is not stored, so items a caller adds to it are lost; to
        // keep a list, pass it to setContent. The same holds for getLead_images and getGallery.
        if(content==null){
            return new ArrayList<>();
        }

        return content;
    }

    public void setContent (List<Content> content)
    {
        this.content = content;
    }

    public List<String> getLead_images ()
    {
        if(lead_images==null){
            return new ArrayList<>();
        }

        return lead_images;
    }

    public void setLead_images (List<String> lead_images)
    {
        this.lead_images = lead_images;
    }

    public List<String> getGallery ()
    {
        if(gallery==null){
            return new ArrayList<>();
        }
        return gallery;
    }

    public void setGallery (List<String> gallery)
    {
        this.gallery = gallery;
    }

    public String getBrief_intro ()
    {
        return brief_intro;
    }

    public void setBrief_intro (String brief_intro)
    {
        this.brief_intro = brief_intro;
    }

    public String getProgram_name ()
    {
        return program_name;
    }

    public void setProgram_name (String program_name)
    {
        this.program_name = program_name;
    }

    public String getProgram_id ()
    {
        return program_id;
    }

    public void setProgram_id (String program_id)
    {
        this.program_id = program_id;
    }

    /**
     * Reads the fields directly rather than through the getters, so an unset list prints as null,
     * not as an empty list.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [content = "+content+", lead_images = "+lead_images+", brief_intro = "+brief_intro+", gallery = "+gallery+", program_name = "+program_name+", program_id = "+program_id+"]";
    }

    public static final Creator<MadeInNellaiBean> CREATOR = new Creator<MadeInNellaiBean>() {
        @Override
        public MadeInNellaiBean createFromParcel(Parcel in) {
            return new MadeInNellaiBean(in);
        }

        @Override
        public MadeInNellaiBean[] newArray(int size) {
            return new MadeInNellaiBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(content);
        dest.writeStringList(lead_images);
        dest.writeString(brief_intro);
        dest.writeStringList(gallery);
        dest.writeString(program_name);
        dest.writeString(program_id);
    }
}
