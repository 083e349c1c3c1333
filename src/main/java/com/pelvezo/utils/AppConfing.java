/*
 * Supplies static configuration: the API base URL and a pair of login credentials. getAPIEndpoint
 * returns a new APIEndpoint on each call, and its getUrl joins the protocol and host path.
 * getLoginCredentials returns a LoginCredentials holding an empty email and password.
 */
package com.pelvezo.utils;

public class AppConfing {
    // PRODUCTION => 0 & DEV => 1 or 2
    private static final int PRODUCTION = 0, DEV_1=1, DEV_2=2;

    private static final String PROTOCOL = "https://", DEVELOPURL = "www.app-host.example/api/v2/en/";
    public static APIEndpoint getAPIEndpoint(){
        return new APIEndpoint(PROTOCOL,DEVELOPURL);
    }
    /**
     * The constructor is package-private, so only code in this package can create endpoints.
     */
    public static class APIEndpoint{
        private String url, protocol;
        APIEndpoint(String protocol, String url){
            this.protocol=protocol;
            this.url=url;
        }

        public String getUrl() {
            return protocol.concat(url);
        }
    }

    public static LoginCredentials getLoginCredentials(){
        return new LoginCredentials("","");
    }

    static final String SALT = "<SALT>";
    public static class LoginCredentials{
        private String email, password;
        LoginCredentials(String email, String password){
            this.email=email;
            this.password=password;
        }

        public String getEmail() {
            return email;
        }

        public String getPassword() {
            return password;
        }
    }


}
