/*
 * Builds key values at class load by passing integer codes to KeyFactory.key, keeping the returned
 * long only for the keys named by fields. KeyBatch.keys is handed codes five at a time, and its
 * return value is not kept. Every field is static final and assigned once in the static block, so
 * the values exist before any other code reads them. sameKey then compares them by raw equality.
 */
package app.input;

import app.helpers.KeyBatch;
import app.keys.KeyFactory;

public abstract class KeyCodes {
    /**
     * Shared Placeholder instance created once with argument 0.
     */
    public static final Placeholder NO_MODIFIERS = new Placeholder(0);
    /**
     * Each key field holds the long KeyFactory.key returned for its code in the static block.
     */
    public static final long keyBack;
    public static final long keyDpadCenter;
    public static final long keyDpadDown;
    public static final long keyDpadLeft;
    public static final long keyDpadRight;
    public static final long keyDpadUp;
    public static final long keyEnter;
    public static final long keyEscape;
    public static final long keyNavigateNext;
    public static final long keyNavigatePrevious;
    public static final long keyNumpadEnter;
    public static final long keyPageDown;
    public static final long keyPageUp;
    public static final long keySpace;
    public static final long keyTab;

    // Every key code is resolved once; only the ones the app handles are kept.
    static {
        // Calls whose result is not assigned still run, so KeyFactory.key sees every code listed
        // here even where no field keeps it.
        KeyFactory.key(0);
        KeyFactory.key(1);
        KeyFactory.key(2);
        KeyFactory.key(3);
        keyBack = KeyFactory.key(4);
        KeyFactory.key(259);
        keyNavigatePrevious = KeyFactory.key(260);
        keyNavigateNext = KeyFactory.key(261);
        KeyBatch.keys(262, 263, 280, 281, 282);
        KeyFactory.key(283);
        KeyFactory.key(5);
        KeyFactory.key(6);
        // The four directions and center use the consecutive codes 19 through 23.
        keyDpadUp = KeyFactory.key(19);
        keyDpadDown = KeyFactory.key(20);
        keyDpadLeft = KeyFactory.key(21);
        keyDpadRight = KeyFactory.key(22);
        keyDpadCenter = KeyFactory.key(23);
        KeyBatch.keys(268, 269, 270, 271, 24);
        KeyBatch.keys(25, 26, 27, 28, 7);
        KeyBatch.keys(8, 9, 10, 11, 12);
        KeyBatch.keys(13, 14, 15, 16, 81);
        KeyBatch.keys(69, 17, 70, 18, 29);
        KeyBatch.keys(30, 31, 32, 33, 34);
        KeyBatch.keys(35, 36, 37, 38, 39);
        KeyBatch.keys(40, 41, 42, 43, 44);
        KeyBatch.keys(45, 46, 47, 48, 49);
        KeyBatch.keys(50, 51, 52, 53, 54);
        KeyBatch.keys(55, 56, 57, 58, 59);
        KeyFactory.key(60);
        // Tab and space are the consecutive codes 61 and 62.
        keyTab = KeyFactory.key(61);
        keySpace = KeyFactory.key(62);
        KeyFactory.key(63);
        KeyFactory.key(64);
        KeyFactory.key(65);
        keyEnter = KeyFactory.key(66);
        KeyFactory.key(67);
        // 112 is resolved just before escape's 111, so the calls do not follow numeric order; each
        // field still gets the result of its own call.
        KeyFactory.key(112);
        keyEscape = KeyFactory.key(111);
        KeyBatch.keys(113, 114, 115, 116, 117);
        KeyBatch.keys(118, 119, 120, 121, 122);
        KeyBatch.keys(123, 124, 277, 278, 279);
        KeyBatch.keys(68, 71, 72, 76, 73);
        KeyBatch.keys(74, 75, 77, 78, 79);
        KeyFactory.key(80);
        KeyFactory.key(82);
        KeyFactory.key(83);
        KeyFactory.key(84);
        // Page up and page down are 92 and 93.
        keyPageUp = KeyFactory.key(92);
        keyPageDown = KeyFactory.key(93);
        KeyBatch.keys(94, 95, 96, 97, 98);
        KeyBatch.keys(99, 100, 101, 102, 103);
        KeyBatch.keys(104, 105, 106, 107, 108);
        KeyBatch.keys(109, 110, 188, 189, 190);
        KeyBatch.keys(191, 192, 193, 194, 195);
        KeyBatch.keys(196, 197, 198, 199, 200);
        KeyBatch.keys(201, 202, 203, 125, 131);
        KeyBatch.keys(132, 133, 134, 135, 136);
        KeyBatch.keys(137, 138, 139, 140, 141);
        KeyBatch.keys(142, 143, 144, 145, 146);
        KeyBatch.keys(147, 148, 149, 150, 151);
        KeyBatch.keys(152, 153, 154, 155, 156);
        KeyFactory.key(157);
        KeyFactory.key(158);
        KeyFactory.key(159);
        // Numpad enter is 160, resolved right after the unkept 157 to 159.
        keyNumpadEnter = KeyFactory.key(160);
        KeyBatch.keys(161, 162, 163, 126, 127);
        KeyBatch.keys(85, 86, 130, 87, 88);
        KeyBatch.keys(89, 90, 128, 222, 129);
        KeyBatch.keys(226, 272, 273, 274, 275);
        KeyBatch.keys(91, 164, 165, 166, 167);
        KeyBatch.keys(168, 169, 170, 171, 172);
        KeyBatch.keys(173, 174, 175, 176, 177);
        KeyBatch.keys(178, 179, 180, 181, 182);
        KeyBatch.keys(183, 184, 185, 186, 187);
        KeyBatch.keys(204, 205, 206, 207, 208);
        KeyBatch.keys(209, 210, 211, 212, 213);
        KeyBatch.keys(214, 215, 216, 217, 218);
        KeyBatch.keys(219, 220, 221, 223, 224);
        KeyBatch.keys(276, 225, 229, 230, 231);
        KeyBatch.keys(232, 233, 234, 235, 236);
        KeyBatch.keys(237, 238, 239, 240, 241);
        KeyBatch.keys(242, 243, 244, 245, 246);
        KeyBatch.keys(247, 248, 249, 250, 251);
        KeyBatch.keys(252, 253, 254, 255, 256);
        KeyBatch.keys(257, 258, 264, 265, 266);
        KeyBatch.keys(267, 284, 285, 286, 287);
        // 288 is the highest code passed in this block.
        KeyFactory.key(288);
    }

    /**
     * Plain long equality, so two keys match only when KeyFactory.key returned identical values
     * for them.
     */
    public static final boolean sameKey(long first, long second) {
        return first == second;
    }
}
