/*
 * Holds one log value in three String forms, a raw value, a name and a string form, none derived
 * from another.
 */
package com.tallevia.cce.model.quarantine;

public class ExistingConditions
{
    private String LogValue;

    private String LogValue_Name;

    private String LogValue_Str;

    public String getLogValue ()
    {
        return LogValue;
    }

    public void setLogValue (String LogValue)
    {
        this.LogValue = LogValue;
    }

    public String getLogValue_Name ()
    {
        return LogValue_Name;
    }

    public void setLogValue_Name (String LogValue_Name)
    {
        this.LogValue_Name = LogValue_Name;
    }

    public String getLogValue_Str ()
    {
        return LogValue_Str;
    }

    public void setLogValue_Str (String LogValue_Str)
    {
        this.LogValue_Str = LogValue_Str;
    }

    @Override
    public String toString()
    {
        // Only the name is returned, so any code that prints or concatenates this object shows
        // just that label, or null when the name is unset.
        return getLogValue_Name();
    }
}
