package com.fenroro.dp.editor.Basic.objects;

/** One entry of the server's settings list; Gson maps the JSON keys onto these names. */
public class AddData {
    public String appUrl;
    public String app_update;
    public String app_counter;
    public String b_type;
    public String b_loader;
    public String b_admob_id;
    public String n_type;
    public String n_loader;
    public String n_admob_id;
    public String i_type;
    public String i_loader;
    public String i_admob_id;
}
