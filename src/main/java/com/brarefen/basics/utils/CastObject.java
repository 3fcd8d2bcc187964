/*
 * Wraps a media url, id and name as an ICast for the DLNA library. CastBase holds the three values
 * and returns them from getUri, getId and getName; the video, image and audio subclasses add
 * nothing but their type. Each object is made through a static newInstance, since the subclass
 * constructors are private.
 */
package com.brarefen.basics.utils;

import com.android.cast.dlna.ICast;

/**
 * What is cast to a renderer: the url it fetches, an id and a title. The subclasses tell the kind
 * of media.
 */
public class CastObject {

    /**
     * The values are fixed at construction, and getUri returns the url field.
     */
    public static class CastBase implements ICast {
        private final String url;
        private final String id;
        private final String name;

        protected CastBase(String url, String id, String name) {
            this.url = url;
            this.id = id;
            this.name = name;
        }

        /**
         * Gives an object of the base type itself, with no media kind attached.
         */
        public static CastBase newInstance(String url, String id, String name) {
            return new CastBase(url, id, name);
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getUri() {
            return url;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    public static class CastVideo extends CastBase {
        private CastVideo(String url, String id, String name) {
            super(url, id, name);
        }

        public static CastVideo newInstance(String url, String id, String name) {
            return new CastVideo(url, id, name);
        }
    }

    public static class CastImage extends CastBase {
        private CastImage(String url, String id, String name) {
            super(url, id, name);
        }

        public static CastImage newInstance(String url, String id, String name) {
            return new CastImage(url, id, name);
        }
    }

    public static class CastAudio extends CastBase {
        private CastAudio(String url, String id, String name) {
            super(url, id, name);
        }

        public static CastAudio newInstance(String url, String id, String name) {
            return new CastAudio(url, id, name);
        }
    }
}
