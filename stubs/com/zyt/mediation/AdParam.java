/* Stand-in for the zyt mediation SDK's ad request size (the SDK is not served). */
package com.zyt.mediation;

public class AdParam {
    public float width;
    public float height;

    public static Builder create() {
        return new Builder();
    }

    public static class Builder {
        private final AdParam param = new AdParam();

        public Builder setSize(float width, float height) {
            param.width = width;
            param.height = height;
            return this;
        }

        public Builder setSize(float width, int height) {
            return setSize(width, (float) height);
        }

        public Builder setSize(int width, int height) {
            return setSize((float) width, (float) height);
        }

        public AdParam build() {
            return param;
        }
    }
}
