/*
 * Keeps per-user and per-app values in one private SharedPreferences file, reached through a
 * lazily created singleton. Callers get the instance with getInstance() and then use typed
 * setter/getter pairs, each tied to one fixed key. Each setter opens its own editor and commits at
 * once, while clear() wipes the whole file through an editor held in a field. Getters never write;
 * when a key is absent they return a fixed default, mostly an empty string or zero.
 */
package com.dm.kkdm.base;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {

    /**
     * Built on the first getInstance() call and reused for the rest of the process; nothing here
     * ever sets it back to null.
     */
    private static PrefsUtil spUtils;
    /**
     * Public so other code can open the same file by name; changing it points every getter at a
     * different, initially empty file.
     */
    public static final String FILE_NAME = "user_data3";
    /**
     * Resolved when the singleton is constructed, so AppStatus.application must be non-null before
     * the first getInstance() call, or construction throws NullPointerException.
     */
    private SharedPreferences sharedPreferences = AppStatus.application.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    /**
     * Used only by clear(). Setters call sharedPreferences.edit() for a fresh editor each time, so
     * no puts are ever pending on this one.
     */
    private final SharedPreferences.Editor editor = sharedPreferences.edit();

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test under the class lock stops two racing first callers from each building an
     * instance.
     */
    public static PrefsUtil getInstance() {
        if (spUtils == null) {
            synchronized (PrefsUtil.class) {
                if (spUtils == null) {
                    spUtils = new PrefsUtil();
                }
            }
        }
        return spUtils;
    }

    /**
     * Removes every key in the file, including the token, so all getters return their defaults
     * afterwards; for example, getImage() gives "4" and getAd() gives "false". commit() writes
     * before returning.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    /**
     * commit() writes to storage synchronously on the calling thread. Every setter below follows
     * the same pattern, with one key per call.
     */
    public void setToken(String str) {
        sharedPreferences.edit().putString("token", str).commit();
    }

    public String getToken() {
        return sharedPreferences.getString("token", "");
    }

    public void setAgree(String str) {
        sharedPreferences.edit().putString("agree", str).commit();
    }

    public String getAgree() {
        return sharedPreferences.getString("agree", "");
    }

    public void setIcon(String str) {
        sharedPreferences.edit().putString("icon", str).commit();
    }

    public String getIcon() {
        return sharedPreferences.getString("icon", "");
    }

    public void setImg(String str) {
        sharedPreferences.edit().putString("image", str).commit();
    }

    public String getImg() {
        return sharedPreferences.getString("image", "");
    }

    public void setNickname(String str) {
        sharedPreferences.edit().putString("nickname", str).commit();
    }

    public String getNickname() {
        return sharedPreferences.getString("nickname", "");
    }

    public void setOaid(String str) {
        sharedPreferences.edit().putString("oaid", str).commit();
    }

    public String getOaid() {
        return sharedPreferences.getString("oaid", "");
    }

    public void setRegisterId(String str) {
        sharedPreferences.edit().putString("registerId", str).commit();
    }

    public String getRegisterId() {
        return sharedPreferences.getString("registerId", "");
    }

    public void setKey(String str) {
        sharedPreferences.edit().putString("key", str).commit();
    }

    public String getKey() {
        return sharedPreferences.getString("key", "");
    }

    /**
     * The Float is unboxed, so passing null throws NullPointerException before anything is
     * written.
     */
    public void setBs(Float f) {
        sharedPreferences.edit().putFloat("bs", f.floatValue()).commit();
    }

    /**
     * Returns 0.0f until setBs is called, and again after clear().
     */
    public float getBs() {
        return sharedPreferences.getFloat("bs", 0.0f);
    }

    public void setChannel(String str) {
        sharedPreferences.edit().putString("channel", str).commit();
    }

    public String getChannel() {
        return sharedPreferences.getString("channel", "");
    }

    public void setOpen(int i) {
        sharedPreferences.edit().putInt("open", i).commit();
    }

    public int getOpen() {
        return sharedPreferences.getInt("open", 0);
    }

    public void setPass(String str) {
        sharedPreferences.edit().putString("pass", str).commit();
    }

    public String getPass() {
        return sharedPreferences.getString("pass", "");
    }

    public void setVip(String str) {
        sharedPreferences.edit().putString("vip", str).commit();
    }

    public String getVip() {
        return sharedPreferences.getString("vip", "");
    }


    /**
     * Stored under the key "user", not "userId".
     */
    public void setUserId(int userId){
        sharedPreferences.edit().putInt("user", userId).commit();
    }

    public int getUserId(){
        return sharedPreferences.getInt("user", 0);
    }

    public void setUservisiable(int uservisiable){
        sharedPreferences.edit().putInt("uservisiable", uservisiable).commit();
    }

    public int getUservisiable(){
        return sharedPreferences.getInt("uservisiable", 0);
    }
    public void setPush(String push){
        sharedPreferences.edit().putString("push",push).commit();
    }

    public String getPush(){
        return sharedPreferences.getString("push","");
    }

    /**
     * Writes the key "tb", which is separate from the "image" key used by setImg/getImg; read it
     * back with getImage(), not getImg().
     */
    public void setImge(String str){
        sharedPreferences.edit().putString("tb", str).commit();
    }

    /**
     * Defaults to "4" rather than an empty string when "tb" is unset.
     */
    public String getImage(){
        return sharedPreferences.getString("tb","4");
    }

    public void setGary(String str){
        sharedPreferences.edit().putString("gary",str).commit();
    }

    public String getGary(){
        return sharedPreferences.getString("gary","");
    }

    public void setSys(String sys){
        sharedPreferences.edit().putString("sys", sys).commit();
    }
    public String getSys(){
        return sharedPreferences.getString("sys","");
    }


    public void setPagekey(String key){
        sharedPreferences.edit().putString("pagekey",key).commit();
    }

    public String getPagekey(){
        return sharedPreferences.getString("pagekey","");
    }

    public void setClassTitle(int classTitle){
        sharedPreferences.edit().putInt("classtitle", classTitle).commit();
    }
    public int getClassTitle(){
        return sharedPreferences.getInt("classtitle",0);
    }


    /**
     * Stored under "csj". getAd() returns the string "false" until this is called, so text
     * comparisons see a value even before any write.
     */
    public void setAd(String str){
        sharedPreferences.edit().putString("csj", str).commit();
    }

    public String getAd(){
        return sharedPreferences.getString("csj","false");
    }


    /**
     * The key is "userPhone" with a capital P; keys are case-sensitive, so "userphone" would be a
     * different entry.
     */
    public void setUserphone(String str){
        sharedPreferences.edit().putString("userPhone", str).commit();
    }

    public String getUserphone(){
        return sharedPreferences.getString("userPhone","");
    }

    /**
     * "iscreator" and "creator" (setCreator) are separate int keys; setting one leaves the other
     * at its default of 0.
     */
    public void setIsCreator(int isCreator){
        sharedPreferences.edit().putInt("iscreator",isCreator).commit();
    }

    public int getIsCreator(){
        return sharedPreferences.getInt("iscreator",0);
    }

    public void setCreator(int creator){
        sharedPreferences.edit().putInt("creator", creator).commit();
    }

    public int getCreator(){
        return sharedPreferences.getInt("creator",0);
    }

    public void setFirstId(int id){
        sharedPreferences.edit().putInt("firstId",id).commit();
    }

    public int getFirstId(){
        return  sharedPreferences.getInt("firstId",0);
    }





}
