/* Stand-in for the TT ad SDK's AdSlot (the SDK is not served): holds the requested code id. */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public String codeId;

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        /**
         * Drops the size, which the TT SDK keeps for image ads.
         */
        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
