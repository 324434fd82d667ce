package vc.livevideochatgirls.app.business;

import android.content.Context;

public class Manager
{
    Context ctx;

    public Manager(Context ctx)
    {
        this.ctx = ctx;
    }

    public boolean isSkippable() { return ctx.getSharedPreferences("PREFS", Context.MODE_PRIVATE).getBoolean("skip", false); }
    public void skip() { ctx.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().putBoolean("skip", true).apply(); }
    public void saveUrl(String url) { ctx.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().putString("url", url).apply(); }
    public String getUrl() { return ctx.getSharedPreferences("PREFS", Context.MODE_PRIVATE).getString("url", null); }
}
