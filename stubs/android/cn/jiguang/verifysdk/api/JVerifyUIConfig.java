// Stand-in for JVerification's JVerifyUIConfig: look of the authorisation page, which the stand-in does not show.
package cn.jiguang.verifysdk.api;

public class JVerifyUIConfig {

    private boolean privacyState;
    private int privacyOffsetX;

    public static class Builder {
        private final JVerifyUIConfig config = new JVerifyUIConfig();

        public Builder setPrivacyState(boolean privacyState) {
            config.privacyState = privacyState;
            return this;
        }

        public Builder setPrivacyOffsetX(int privacyOffsetX) {
            config.privacyOffsetX = privacyOffsetX;
            return this;
        }

        public JVerifyUIConfig build() {
            return config;
        }
    }
}
