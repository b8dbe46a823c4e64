/*
 * Maps a template type string to the screen that shows it and starts that screen. openTemplate
 * compares the type, ignoring case, against a fixed set of names and puts the title, target id,
 * raw JSON and in some branches the type into Intent extras under the keys declared here. It
 * returns true when a branch matched, and false, starting nothing, for an unknown or null type.
 */
package com.tallevia.cce.helper;

import android.content.Context;
import android.content.Intent;

import com.tallevia.cce.R;
import com.tallevia.cce.activities.DistrictProfileActivity;
import com.tallevia.cce.activities.NewsDetailActivity;
import com.tallevia.cce.activities.Template3Activity;
import com.tallevia.cce.activities.UniqueProgramDetailActivity;
import com.tallevia.cce.activities.VolunteerIntroActivity;
import com.tallevia.cce.adapter.Template1Activity;
import com.tallevia.cce.utils.SettingsPreferences;

public final class TemplateConstants {

    /**
     * Extra keys written by openTemplate; changing a value breaks any screen that still reads the
     * old key.
     */
    public static final String TEMPLATE_TYPE = "template_type";
    public static final String TEMPLATE_TYPE_JSON = "template_type_json";
    public static final String TARGET_ID = "target_Id";
    public static final String TEMPLATE_TITLE = "template_title";

    /**
     * template_type_json is passed through unread for the template screens, but in the link case
     * it is used as the URL to open.
     */
    public static boolean openTemplate(Context context, String targetId, String template_title, String template_type, String template_type_json) {

        // Calling equalsIgnoreCase on the literal means a null template_type matches nothing and
        // reaches the final else, which returns false instead of throwing.
        if("details_template1".equalsIgnoreCase(template_type) || "details_template2".equalsIgnoreCase(template_type)){
            Intent launchActivity = new Intent(context, Template1Activity.class);
            launchActivity.putExtra(TEMPLATE_TYPE_JSON, template_type_json);
            launchActivity.putExtra(TEMPLATE_TITLE, template_title);
            // Types 1 and 2 open the same screen, so this type extra is the only thing in the
            // Intent that tells them apart.
            launchActivity.putExtra(TEMPLATE_TYPE, template_type);
            launchActivity.putExtra(TARGET_ID, targetId);
            context.startActivity(launchActivity);
        }
        else if("details_template3".equalsIgnoreCase(template_type)){
            Intent launchActivity = new Intent(context, Template3Activity.class);
            launchActivity.putExtra(TEMPLATE_TYPE_JSON, template_type_json);
            launchActivity.putExtra(TEMPLATE_TITLE, template_title);
            launchActivity.putExtra(TEMPLATE_TYPE, template_type);
            launchActivity.putExtra(TARGET_ID, targetId);
            context.startActivity(launchActivity);
        }
        else if("details_template5".equalsIgnoreCase(template_type)){
            // Unlike the first two branches, this branch, like the template4 and template3_2
            // branches, does not set the type extra.
            Intent launchActivity = new Intent(context, DistrictProfileActivity.class);
            launchActivity.putExtra(TEMPLATE_TYPE_JSON, template_type_json);
            launchActivity.putExtra(TEMPLATE_TITLE, template_title);
            launchActivity.putExtra(TARGET_ID, targetId);
            context.startActivity(launchActivity);
        }
        else if ("details_template4".equalsIgnoreCase(template_type)){
            Intent launchActivity = new Intent(context, UniqueProgramDetailActivity.class);
            launchActivity.putExtra(TEMPLATE_TYPE_JSON, template_type_json);
            launchActivity.putExtra(TEMPLATE_TITLE, template_title);
            launchActivity.putExtra(TARGET_ID, targetId);
            // The "template" flag uses a literal key rather than one of the constants above.
            launchActivity.putExtra("template",true);
            context.startActivity(launchActivity);
        }else if ("details_template3_2".equalsIgnoreCase(template_type)){
            Intent launchActivity = new Intent(context, NewsDetailActivity.class);
            launchActivity.putExtra(TEMPLATE_TYPE_JSON, template_type_json);
            launchActivity.putExtra(TEMPLATE_TITLE, template_title);
            launchActivity.putExtra(TARGET_ID, targetId);
            // The "from" extra carries the type name under a literal key.
            launchActivity.putExtra("from", "details_template3_2");
            context.startActivity(launchActivity);
        }
        else if("volunteer_registration".equalsIgnoreCase(template_type)){
            // The registration branches ignore targetId, the title and the JSON; they differ only
            // in the heading text and the mode constant passed to VolunteerIntroActivity.
            Intent launchActivity = VolunteerIntroActivity.newInstance(context, "DISTRICT CORONA SERVICES", "Register for Volunteering", context.getString(R.string.intro_volunteer_text),VolunteerIntroActivity.VOLUNTEER);
            context.startActivity(launchActivity);
        }
        else if("qpass_registration".equalsIgnoreCase(template_type)){
            Intent launchActivity = VolunteerIntroActivity.newInstance(context, "DISTRICT CORONA SERVICES", "COVID-19 PASS APPLICATION", context.getString(R.string.intro_volunteer_text),VolunteerIntroActivity.QUEUE_PASS);
            context.startActivity(launchActivity);
        }
        else if("quarantine_registration".equalsIgnoreCase(template_type)){
            Intent launchActivity = VolunteerIntroActivity.newInstance(context, "DISTRICT CORONA SERVICES", "COVID-19 HOME QUARANTINE TRACKER", context.getString(R.string.intro_volunteer_text),VolunteerIntroActivity.QUARANTINE);
            context.startActivity(launchActivity);
        }
        else if("link".equalsIgnoreCase(template_type)){
            // Links ending in an empty access token parameter get the signed-in user's token appended
            template_type_json = template_type_json.endsWith("paramAccesstoken=")?SettingsPreferences.getUser(context)!=null?template_type_json+SettingsPreferences.getUser(context).getAccess_Token():template_type_json:template_type_json;
            // A null template_type_json makes the endsWith check above throw, unlike a null type.
            // When no user is stored, the URL opens with the empty token parameter left as it is.
            Helper.openURL(context, template_type_json);

        }

        else {
            return false;
        }

        // Every matched branch reaches this point, including link, which launches no activity
        // itself and does not check what Helper.openURL does. Failures from startActivity are not
        // caught and propagate to the caller.
        return true;
    }
}
