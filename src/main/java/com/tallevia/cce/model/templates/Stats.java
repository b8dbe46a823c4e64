/*
 * Plain model holding a heading text and a list of Stats_values. It is not Parcelable. toString
 * prints the list through each element's own toString.
 */
package com.tallevia.cce.model.templates;

import java.util.List;

public class Stats {
    private String heading_text;

    private List<Stats_values> stats_values;

    public List<Stats_values> getStats_values() {
        return stats_values;
    }

    public void setStats_values(List<Stats_values> stats_values) {
        this.stats_values = stats_values;
    }

    public String getHeading_text ()
    {
        return heading_text;
    }

    public void setHeading_text (String heading_text)
    {
        this.heading_text = heading_text;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [heading_text = "+heading_text+", stats_values = "+stats_values+"]";
    }
}
