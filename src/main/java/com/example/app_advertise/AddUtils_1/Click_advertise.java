/*
 * Holds a flat set of public static int settings, one per screen or slot name, with values only
 * from 0 to 3; nothing here reads or checks them. The fields are not final, so any code can change
 * a value at run time, and every later reader of the class sees the change.
 */
package com.example.app_advertise.AddUtils_1;

public class Click_advertise  {


    public static int epf_banner=1;
    public static int sip_banner=1;
    public static int nsc_banner=1;
    public static int post_rd_banner=1;
    public static int kvp_banner=2;
    public static int rd_banner=3;
    public static int ppffixed_amount_banner=2;

    public static int pmsb_banner=3;

    public static int ssa_banner=2;
    public static int compound_interest_banner=3;
    public static int mis_banner=3;
    public static int pmjjb_banner=2;
    public static int td_banner=3;










    public static int aps_banner=2;
    public static int inter_default=0;
    public static int native_default=0;




    public static int defult_banner=0;
    public static int nps_banner=0;

    public static int dashboard_banner=0;

    /**
     * The eighteen dashboard_inter fields are separate fields, not an array, so code that picks
     * one by number must name each field itself.
     */
    public static int dashboard_inter1=1;
    public static int dashboard_inter2=2;
    public static int dashboard_inter3=3;
    public static int dashboard_inter4=0;
    public static int dashboard_inter5=1;
    public static int dashboard_inter6=2;
    public static int dashboard_inter7=3;
    public static int dashboard_inter8=3;
    public static int dashboard_inter9=2;
    public static int dashboard_inter10=1;
    public static int dashboard_inter11=0;
    public static int dashboard_inter12=1;
    public static int dashboard_inter13=2;
    public static int dashboard_inter14=3;
    public static int dashboard_inter15=0;
    public static int dashboard_inter16=3;
    public static int dashboard_inter17=2;
    public static int dashboard_inter18=1;


    public static int Splash_native=2;
    public static int scss_banner=0;
    public static int fdstdr_banner=0;

    public static int dialog_native=3;
    public static int default_native=0;
    public static int fdtdra_banner=0;

    /**
     * dialog_native (3) and Dialog_native (0) differ only in letter case and are separate fields,
     * so a case slip reads the other value.
     */
    public static int Dialog_native=0;
    public static int splash_sc_sd_banner=1;


    public static int splash_sc_ad_inter=0;
    public static int splashsc_sd_native=2;

}
