package rm.aa.adremover;

public final class Strings {

    private Strings() {
    }

    public static final class Decoder {

        private Decoder() {
        }

        /**
         * The hidden strings stay hidden: the text is returned as given and nothing is decoded.
         */
        public static String decode(String text, String key) {
            return text;
        }
    }
}
