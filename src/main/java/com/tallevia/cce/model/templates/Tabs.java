package com.tallevia.cce.model.templates;

import java.util.List;

/**
 * One tab of a Template3Response. The first tab carries the three lists, the second only target,
 * the JSON file name of its item list. The getters return the stored lists, null when missing.
 */
public class Tabs {
    private String title;

    private String target;

    private List<Links_buttons> links_buttons;

    private List<Tabcontent> tabcontent;

    private List<DistrictProfileBean> tablecontent;

    public String getTitle() {
        return title;
    }

    public String getTarget() {
        return target;
    }

    public List<Links_buttons> getLinks_buttons() {
        return links_buttons;
    }

    public List<Tabcontent> getTabcontent() {
        return tabcontent;
    }

    public List<DistrictProfileBean> getTablecontent() {
        return tablecontent;
    }
}
