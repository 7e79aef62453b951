/* Stand-in for the VietID sign-in SDK's ResponseUserInfo (not available): the user-info answer, read from the stand-in service's JSON. */
package com.solvevia.vietidsdk.entities;

import org.json.JSONObject;

public class ResponseUserInfo {
    private int signal;
    private String message;
    private int errorCode;
    private DataVietId dataVietId;
    private Object dataKingTalk;
    private DataViva dataViva;

    public static ResponseUserInfo convertToObj(String json) {
        try {
            JSONObject o = new JSONObject(json);
            ResponseUserInfo info = new ResponseUserInfo();
            info.signal = o.optInt("signal");
            info.message = o.optString("message");
            info.errorCode = o.optInt("error_code");
            JSONObject u = o.optJSONObject("data_vietid");
            if (u != null) {
                DataVietId d = new DataVietId();
                d.id = u.optString("id");
                d.avatar = u.optString("avatar");
                d.name = u.optString("name");
                d.email = u.optString("email");
                d.fullname = u.optString("fullname");
                info.dataVietId = d;
            }
            return info;
        } catch (Exception e) {
            return null;
        }
    }

    public int getSignal() { return signal; }
    public void setSignal(int signal) { this.signal = signal; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public int getErrorCode() { return errorCode; }
    public DataVietId getDataVietId() { return dataVietId; }
    public void setDataVietId(DataVietId dataVietId) { this.dataVietId = dataVietId; }
    public Object getDataKingTalk() { return dataKingTalk; }
    public void setDataKingTalk(Object dataKingTalk) { this.dataKingTalk = dataKingTalk; }
    public DataViva getDataViva() { return dataViva; }
    public void setDataViva(DataViva dataViva) { this.dataViva = dataViva; }

    public static class DataVietId {
        private String id, avatar, name, email, fullname;

        public String getId() { return id; }
        public String getAvatar() { return avatar; }
        public String getName() { return name; }
        public String getEmail() { return email; }
        public String getFullname() { return fullname; }
    }

    public static class DataViva {
        private Data data;

        public Data getData() { return data; }

        public static class Data {
            private String avatar;

            public String getAvatar() { return avatar; }
        }
    }
}
