/*
 * Keeps fixed id data for styled views as static members of an abstract class with no methods, so
 * callers reach everything through the class name and never build an instance. The int arrays
 * STYLEABLE_1 to STYLEABLE_133 each list ids in a fixed order, and each int constant is an index
 * into the one array its name points at. A reader takes a set and then picks an entry with the
 * matching constant, so STYLEABLE_45[STYLEABLE_45_ATTR_1] yields 2130968663. The arrays are filled
 * once during class initialization and then shared by every reader, and an index stays right only
 * while its array keeps the order it was written against.
 */
package resources2;

/**
 * Attribute id sets read from styled views, and the position of single attributes
 * inside those sets (STYLEABLE_n_ATTR_i is position i in STYLEABLE_n).
 */
public abstract class StyleableAttrs {

    /**
     * Index constants are declared in an interleaved order rather than grouped by set, so find all
     * indices of one set by searching its prefix, such as STYLEABLE_19_ATTR_. In every declaration
     * here the value equals the number after ATTR_. STYLEABLE_19 holds 12 ids, so valid indices
     * run from 0 to 11, and STYLEABLE_19[STYLEABLE_19_ATTR_7] reads the eighth entry, 2130969090.
     */
    public static final int STYLEABLE_19_ATTR_7 = 7;
    /**
     * STYLEABLE_26 holds 42 ids, indices 0 to 41, and this index reads STYLEABLE_26[20], which is
     * 2130968785. Constants here cover positions 0, 1, 3 through 37 and 39 through 41; positions 2
     * and 38 have no named constant in this class, so reading those entries takes a literal index
     * that would not follow a reordering of the set.
     */
    public static final int STYLEABLE_26_ATTR_20 = 20;
    /**
     * STYLEABLE_45 holds two ids and this index reads its first, 2130968662. The same id is also
     * the only entry of STYLEABLE_47, where it again sits at 0, but such agreement between sets is
     * not the rule here, so pair each index with the set named in its own prefix.
     */
    public static final int STYLEABLE_45_ATTR_0 = 0;
    /**
     * STYLEABLE_107 has 10 entries and every position 0 to 9 has a constant; this one reads
     * 2130968889. Its ids rise by 1 except between 2130968893 and 2130968895 at positions 4 and 5,
     * so subtracting the first id does not give a position past that point: 2130968896 minus
     * 2130968889 is 7, yet 2130968896 sits at 6.
     */
    public static final int STYLEABLE_107_ATTR_0 = 0;
    /**
     * STYLEABLE_120 has 26 entries with a constant for each of positions 0 to 25, and this one
     * reads STYLEABLE_120[21], which is 2130969529. The ids climb by 1 up to that position and
     * then skip: position 22 holds 2130969531, not 2130969508 + 22 = 2130969530, so an index has
     * to come from these constants and not from arithmetic on the ids.
     */
    public static final int STYLEABLE_120_ATTR_21 = 21;
    /**
     * STYLEABLE_123 is the widest set that has index constants, at 65 entries with indices 0 to
     * 64; this index reads 2130968984. Positions 55 and 56, holding 2130969428 and 2130969431,
     * have no named constant while 57 through 64 do, so the constant numbers for this set do not
     * form one contiguous run.
     */
    public static final int STYLEABLE_123_ATTR_30 = 30;
    public static final int STYLEABLE_19_ATTR_8 = 8;
    public static final int STYLEABLE_26_ATTR_21 = 21;
    public static final int STYLEABLE_45_ATTR_1 = 1;
    /**
     * STYLEABLE_70 has three entries, each named by a constant 0 to 2; index 0 reads 2130968766.
     * Its last two ids, 2130969426 and 2130969445, are also entries 4 and 6 of STYLEABLE_27, which
     * shows the same id landing at different positions in different sets.
     */
    public static final int STYLEABLE_70_ATTR_0 = 0;
    public static final int STYLEABLE_107_ATTR_1 = 1;
    public static final int STYLEABLE_120_ATTR_22 = 22;
    public static final int STYLEABLE_123_ATTR_31 = 31;
    public static final int STYLEABLE_19_ATTR_9 = 9;
    public static final int STYLEABLE_26_ATTR_22 = 22;
    public static final int STYLEABLE_70_ATTR_1 = 1;
    /**
     * STYLEABLE_81 has three entries, and its constants 0, 1 and 2 read 2130969330, 2130969495 and
     * 2130969613 in that order.
     */
    public static final int STYLEABLE_81_ATTR_0 = 0;
    public static final int STYLEABLE_107_ATTR_2 = 2;
    public static final int STYLEABLE_120_ATTR_23 = 23;
    public static final int STYLEABLE_123_ATTR_32 = 32;
    public static final int STYLEABLE_19_ATTR_10 = 10;
    public static final int STYLEABLE_26_ATTR_23 = 23;
    public static final int STYLEABLE_70_ATTR_2 = 2;
    public static final int STYLEABLE_81_ATTR_1 = 1;
    public static final int STYLEABLE_107_ATTR_3 = 3;
    public static final int STYLEABLE_120_ATTR_24 = 24;
    public static final int STYLEABLE_123_ATTR_33 = 33;
    public static final int STYLEABLE_19_ATTR_11 = 11;
    public static final int STYLEABLE_26_ATTR_24 = 24;
    /**
     * STYLEABLE_47 has a single entry, so 0 is its only valid index; borrowing STYLEABLE_45_ATTR_1
     * to read it would ask for index 1 of a length-1 array and throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int STYLEABLE_47_ATTR_0 = 0;
    public static final int STYLEABLE_81_ATTR_2 = 2;
    public static final int STYLEABLE_107_ATTR_4 = 4;
    public static final int STYLEABLE_120_ATTR_25 = 25;
    public static final int STYLEABLE_123_ATTR_34 = 34;
    public static final int STYLEABLE_26_ATTR_25 = 25;
    /**
     * STYLEABLE_71 has 10 entries, and constants name positions 1 to 4 and 6 to 9; this one reads
     * 2130968920. Positions 0 and 5, holding 16843277 and 2130969336, have no constant in this
     * class.
     */
    public static final int STYLEABLE_71_ATTR_1 = 1;
    public static final int STYLEABLE_107_ATTR_5 = 5;
    public static final int STYLEABLE_123_ATTR_35 = 35;
    public static final int STYLEABLE_26_ATTR_26 = 26;
    /**
     * STYLEABLE_48 has two entries; index 0 reads 2130969137 and index 1 reads 2130969224.
     */
    public static final int STYLEABLE_48_ATTR_0 = 0;
    public static final int STYLEABLE_71_ATTR_2 = 2;
    public static final int STYLEABLE_107_ATTR_6 = 6;
    /**
     * STYLEABLE_121 has 16 entries, and constants name 0 to 10, 12 and 14; this one reads
     * 16842901. The named positions 12 and 14 read 2130969053 and 2130969541, which are entries 15
     * and 19 of STYLEABLE_17, another case where a shared id sits at a different index per set.
     */
    public static final int STYLEABLE_121_ATTR_0 = 0;
    public static final int STYLEABLE_123_ATTR_36 = 36;
    public static final int STYLEABLE_26_ATTR_27 = 27;
    public static final int STYLEABLE_48_ATTR_1 = 1;
    public static final int STYLEABLE_71_ATTR_3 = 3;
    public static final int STYLEABLE_107_ATTR_7 = 7;
    public static final int STYLEABLE_121_ATTR_1 = 1;
    public static final int STYLEABLE_123_ATTR_37 = 37;
    /**
     * STYLEABLE_22 has two entries, 16843072 and 2130969120, named by indices 0 and 1. The id
     * 16843072 is also entry 1 of STYLEABLE_25, so the position of a given id has to be read from
     * the set being indexed.
     */
    public static final int STYLEABLE_22_ATTR_0 = 0;
    public static final int STYLEABLE_26_ATTR_28 = 28;
    public static final int STYLEABLE_71_ATTR_4 = 4;
    public static final int STYLEABLE_107_ATTR_8 = 8;
    public static final int STYLEABLE_121_ATTR_2 = 2;
    public static final int STYLEABLE_123_ATTR_38 = 38;
    public static final int STYLEABLE_22_ATTR_1 = 1;
    public static final int STYLEABLE_26_ATTR_29 = 29;
    public static final int STYLEABLE_71_ATTR_6 = 6;
    public static final int STYLEABLE_107_ATTR_9 = 9;
    public static final int STYLEABLE_121_ATTR_3 = 3;
    public static final int STYLEABLE_123_ATTR_39 = 39;
    public static final int STYLEABLE_26_ATTR_30 = 30;
    public static final int STYLEABLE_71_ATTR_7 = 7;
    public static final int STYLEABLE_121_ATTR_4 = 4;
    public static final int STYLEABLE_123_ATTR_40 = 40;
    /**
     * STYLEABLE_23 has 19 entries and constants name 0 to 17; this one reads 16843039.
     * STYLEABLE_23_ATTR_17 reads 2130969428, and the last position, 18, holds 2130969431 without a
     * constant.
     */
    public static final int STYLEABLE_23_ATTR_0 = 0;
    public static final int STYLEABLE_26_ATTR_31 = 31;
    /**
     * STYLEABLE_51 has three entries, 16843017, 16843264 and 2130969065, matched by constants 0, 1
     * and 2.
     */
    public static final int STYLEABLE_51_ATTR_0 = 0;
    public static final int STYLEABLE_71_ATTR_8 = 8;
    public static final int STYLEABLE_121_ATTR_5 = 5;
    public static final int STYLEABLE_123_ATTR_41 = 41;
    public static final int STYLEABLE_23_ATTR_1 = 1;
    public static final int STYLEABLE_26_ATTR_32 = 32;
    public static final int STYLEABLE_51_ATTR_1 = 1;
    public static final int STYLEABLE_71_ATTR_9 = 9;
    public static final int STYLEABLE_121_ATTR_6 = 6;
    public static final int STYLEABLE_123_ATTR_42 = 42;
    public static final int STYLEABLE_23_ATTR_2 = 2;
    public static final int STYLEABLE_26_ATTR_33 = 33;
    public static final int STYLEABLE_51_ATTR_2 = 2;
    public static final int STYLEABLE_121_ATTR_7 = 7;
    public static final int STYLEABLE_123_ATTR_43 = 43;
    public static final int STYLEABLE_23_ATTR_3 = 3;
    public static final int STYLEABLE_26_ATTR_34 = 34;
    /**
     * STYLEABLE_72 has 10 entries with a constant for every position 0 to 9, and this one reads
     * 16843191. Its first four ids, 16843191 to 16843194, also appear in STYLEABLE_69 at positions
     * 1 to 4, one place later because STYLEABLE_69 begins with 16842964.
     */
    public static final int STYLEABLE_72_ATTR_0 = 0;
    /**
     * STYLEABLE_111 has eight entries, one constant for each position 0 to 7. Its entry 6 is
     * 2130968967, the same id that is entry 0 of STYLEABLE_43 and entry 1 of STYLEABLE_44, so an
     * index is meaningful only with the set named in its prefix.
     */
    public static final int STYLEABLE_111_ATTR_0 = 0;
    public static final int STYLEABLE_121_ATTR_8 = 8;
    public static final int STYLEABLE_123_ATTR_44 = 44;
    public static final int STYLEABLE_23_ATTR_4 = 4;
    public static final int STYLEABLE_26_ATTR_35 = 35;
    public static final int STYLEABLE_72_ATTR_1 = 1;
    /**
     * STYLEABLE_91 has five entries with constants 0 to 4; index 0 reads 16843093 and index 4
     * reads 2130969428.
     */
    public static final int STYLEABLE_91_ATTR_0 = 0;
    public static final int STYLEABLE_111_ATTR_1 = 1;
    public static final int STYLEABLE_121_ATTR_9 = 9;
    public static final int STYLEABLE_123_ATTR_45 = 45;
    public static final int STYLEABLE_23_ATTR_5 = 5;
    public static final int STYLEABLE_26_ATTR_36 = 36;
    public static final int STYLEABLE_72_ATTR_2 = 2;
    public static final int STYLEABLE_91_ATTR_1 = 1;
    public static final int STYLEABLE_111_ATTR_2 = 2;
    public static final int STYLEABLE_121_ATTR_10 = 10;
    public static final int STYLEABLE_123_ATTR_46 = 46;
    public static final int STYLEABLE_23_ATTR_6 = 6;
    public static final int STYLEABLE_26_ATTR_37 = 37;
    public static final int STYLEABLE_72_ATTR_3 = 3;
    public static final int STYLEABLE_91_ATTR_2 = 2;
    public static final int STYLEABLE_111_ATTR_3 = 3;
    public static final int STYLEABLE_121_ATTR_12 = 12;
    public static final int STYLEABLE_123_ATTR_47 = 47;
    public static final int STYLEABLE_23_ATTR_7 = 7;
    public static final int STYLEABLE_26_ATTR_39 = 39;
    public static final int STYLEABLE_72_ATTR_4 = 4;
    public static final int STYLEABLE_91_ATTR_3 = 3;
    public static final int STYLEABLE_111_ATTR_4 = 4;
    public static final int STYLEABLE_121_ATTR_14 = 14;
    public static final int STYLEABLE_123_ATTR_48 = 48;
    public static final int STYLEABLE_23_ATTR_8 = 8;
    public static final int STYLEABLE_26_ATTR_40 = 40;
    public static final int STYLEABLE_72_ATTR_5 = 5;
    public static final int STYLEABLE_91_ATTR_4 = 4;
    public static final int STYLEABLE_111_ATTR_5 = 5;
    public static final int STYLEABLE_123_ATTR_49 = 49;
    public static final int STYLEABLE_23_ATTR_9 = 9;
    public static final int STYLEABLE_26_ATTR_41 = 41;
    public static final int STYLEABLE_72_ATTR_6 = 6;
    public static final int STYLEABLE_111_ATTR_6 = 6;
    /**
     * STYLEABLE_122 holds only 2130969585, so this constant 0 is its sole valid index.
     */
    public static final int STYLEABLE_122_ATTR_0 = 0;
    public static final int STYLEABLE_123_ATTR_50 = 50;
    public static final int STYLEABLE_23_ATTR_10 = 10;
    public static final int STYLEABLE_72_ATTR_7 = 7;
    /**
     * STYLEABLE_92 has 14 entries, named by constants 0 to 13, and this index reads 2130968650. It
     * opens with 2130968650 and 2130968967, the same two ids that open STYLEABLE_21, yet the two
     * sets diverge from position 2 on.
     */
    public static final int STYLEABLE_92_ATTR_0 = 0;
    public static final int STYLEABLE_111_ATTR_7 = 7;
    public static final int STYLEABLE_123_ATTR_51 = 51;
    public static final int STYLEABLE_23_ATTR_11 = 11;
    /**
     * STYLEABLE_27 has seven entries with constants 0 to 6; index 0 reads 2130968767.
     */
    public static final int STYLEABLE_27_ATTR_0 = 0;
    public static final int STYLEABLE_72_ATTR_8 = 8;
    public static final int STYLEABLE_92_ATTR_1 = 1;
    /**
     * STYLEABLE_123_ATTR_0 reads 16842766. Where a constant is declared in this list does not
     * matter; only its value, which is the array position, does.
     */
    public static final int STYLEABLE_123_ATTR_0 = 0;
    public static final int STYLEABLE_123_ATTR_52 = 52;
    public static final int STYLEABLE_23_ATTR_12 = 12;
    public static final int STYLEABLE_27_ATTR_1 = 1;
    public static final int STYLEABLE_72_ATTR_9 = 9;
    public static final int STYLEABLE_92_ATTR_2 = 2;
    public static final int STYLEABLE_123_ATTR_1 = 1;
    public static final int STYLEABLE_123_ATTR_53 = 53;
    public static final int STYLEABLE_23_ATTR_13 = 13;
    public static final int STYLEABLE_27_ATTR_2 = 2;
    public static final int STYLEABLE_92_ATTR_3 = 3;
    public static final int STYLEABLE_123_ATTR_2 = 2;
    public static final int STYLEABLE_123_ATTR_54 = 54;
    public static final int STYLEABLE_23_ATTR_14 = 14;
    public static final int STYLEABLE_27_ATTR_3 = 3;
    /**
     * STYLEABLE_73 has 12 entries; constants name 0 to 6, 10 and 11, and this one reads 16843237.
     * Positions 7, 8 and 9, which hold 2130969428, 2130969431 and 2130969472, have no constant.
     */
    public static final int STYLEABLE_73_ATTR_0 = 0;
    public static final int STYLEABLE_92_ATTR_4 = 4;
    public static final int STYLEABLE_123_ATTR_3 = 3;
    public static final int STYLEABLE_123_ATTR_57 = 57;
    public static final int STYLEABLE_23_ATTR_15 = 15;
    public static final int STYLEABLE_27_ATTR_4 = 4;
    public static final int STYLEABLE_73_ATTR_1 = 1;
    public static final int STYLEABLE_92_ATTR_5 = 5;
    public static final int STYLEABLE_123_ATTR_4 = 4;
    public static final int STYLEABLE_123_ATTR_58 = 58;
    public static final int STYLEABLE_23_ATTR_16 = 16;
    public static final int STYLEABLE_27_ATTR_5 = 5;
    public static final int STYLEABLE_73_ATTR_2 = 2;
    public static final int STYLEABLE_92_ATTR_6 = 6;
    public static final int STYLEABLE_123_ATTR_5 = 5;
    public static final int STYLEABLE_123_ATTR_59 = 59;
    public static final int STYLEABLE_23_ATTR_17 = 17;
    public static final int STYLEABLE_27_ATTR_6 = 6;
    public static final int STYLEABLE_73_ATTR_3 = 3;
    public static final int STYLEABLE_92_ATTR_7 = 7;
    public static final int STYLEABLE_123_ATTR_6 = 6;
    public static final int STYLEABLE_123_ATTR_60 = 60;
    public static final int STYLEABLE_73_ATTR_4 = 4;
    public static final int STYLEABLE_92_ATTR_8 = 8;
    public static final int STYLEABLE_123_ATTR_7 = 7;
    public static final int STYLEABLE_123_ATTR_61 = 61;
    public static final int STYLEABLE_73_ATTR_5 = 5;
    public static final int STYLEABLE_92_ATTR_9 = 9;
    public static final int STYLEABLE_123_ATTR_8 = 8;
    public static final int STYLEABLE_123_ATTR_62 = 62;
    /**
     * The only constant for STYLEABLE_25, a set of 13 ids; index 3 reads 2130968707. Every other
     * position of that set has no name in this class.
     */
    public static final int STYLEABLE_25_ATTR_3 = 3;
    /**
     * STYLEABLE_29 has two entries; index 0 reads 2130968800 and index 1 reads 2130968803.
     */
    public static final int STYLEABLE_29_ATTR_0 = 0;
    /**
     * STYLEABLE_68 holds just 16843296, which is entry 2 of STYLEABLE_106 as well, so this index 0
     * is valid only for the one-entry set.
     */
    public static final int STYLEABLE_68_ATTR_0 = 0;
    public static final int STYLEABLE_73_ATTR_6 = 6;
    public static final int STYLEABLE_92_ATTR_10 = 10;
    /**
     * STYLEABLE_120_ATTR_0 reads 2130969508, the smallest id of that set. Because STYLEABLE_120 is
     * in ascending order, java.util.Arrays.binarySearch(STYLEABLE_120, 2130969531) returns 22,
     * matching STYLEABLE_120_ATTR_22; binary search needs that sorted order to give a correct
     * position.
     */
    public static final int STYLEABLE_120_ATTR_0 = 0;
    public static final int STYLEABLE_123_ATTR_9 = 9;
    public static final int STYLEABLE_123_ATTR_63 = 63;
    public static final int STYLEABLE_29_ATTR_1 = 1;
    public static final int STYLEABLE_73_ATTR_10 = 10;
    public static final int STYLEABLE_92_ATTR_11 = 11;
    public static final int STYLEABLE_120_ATTR_1 = 1;
    public static final int STYLEABLE_123_ATTR_10 = 10;
    public static final int STYLEABLE_123_ATTR_64 = 64;
    /**
     * STYLEABLE_26_ATTR_0 reads 16842804, which is also the first entry of STYLEABLE_16,
     * STYLEABLE_17, STYLEABLE_79, STYLEABLE_124 and STYLEABLE_126; those sets agree on position 0
     * for it, but their later positions differ.
     */
    public static final int STYLEABLE_26_ATTR_0 = 0;
    /**
     * STYLEABLE_69 has 21 entries; constants name 0 to 16, 19 and 20, and this one reads 16842964.
     * Positions 17 and 18 hold 2130969428 and 2130969431 and have no constant.
     */
    public static final int STYLEABLE_69_ATTR_0 = 0;
    public static final int STYLEABLE_73_ATTR_11 = 11;
    public static final int STYLEABLE_92_ATTR_12 = 12;
    public static final int STYLEABLE_120_ATTR_2 = 2;
    public static final int STYLEABLE_123_ATTR_11 = 11;
    public static final int STYLEABLE_26_ATTR_1 = 1;
    /**
     * STYLEABLE_30 has three entries with constants 0 to 2; index 1 reads 2130969272, the sole
     * entry of STYLEABLE_100, where the same id sits at 0.
     */
    public static final int STYLEABLE_30_ATTR_0 = 0;
    public static final int STYLEABLE_69_ATTR_1 = 1;
    public static final int STYLEABLE_92_ATTR_13 = 13;
    public static final int STYLEABLE_120_ATTR_3 = 3;
    public static final int STYLEABLE_123_ATTR_12 = 12;
    /**
     * STYLEABLE_124 has three entries, 16842804, 2130968978 and 2130968979, named 0, 1 and 2.
     */
    public static final int STYLEABLE_124_ATTR_0 = 0;
    public static final int STYLEABLE_26_ATTR_3 = 3;
    public static final int STYLEABLE_30_ATTR_1 = 1;
    public static final int STYLEABLE_69_ATTR_2 = 2;
    /**
     * STYLEABLE_74 holds 2130968704 and 2130969658, and STYLEABLE_76 holds the same two in the
     * same order, so indices 0 and 1 read the same ids from both. They are still two separate
     * arrays: == between them is false while java.util.Arrays.equals returns true.
     */
    public static final int STYLEABLE_74_ATTR_0 = 0;
    public static final int STYLEABLE_120_ATTR_4 = 4;
    public static final int STYLEABLE_123_ATTR_13 = 13;
    public static final int STYLEABLE_124_ATTR_1 = 1;
    public static final int STYLEABLE_26_ATTR_4 = 4;
    public static final int STYLEABLE_30_ATTR_2 = 2;
    public static final int STYLEABLE_69_ATTR_3 = 3;
    public static final int STYLEABLE_74_ATTR_1 = 1;
    public static final int STYLEABLE_120_ATTR_5 = 5;
    public static final int STYLEABLE_123_ATTR_14 = 14;
    public static final int STYLEABLE_124_ATTR_2 = 2;
    public static final int STYLEABLE_26_ATTR_5 = 5;
    public static final int STYLEABLE_69_ATTR_4 = 4;
    public static final int STYLEABLE_120_ATTR_6 = 6;
    public static final int STYLEABLE_123_ATTR_15 = 15;
    public static final int STYLEABLE_26_ATTR_6 = 6;
    public static final int STYLEABLE_69_ATTR_5 = 5;
    public static final int STYLEABLE_120_ATTR_7 = 7;
    public static final int STYLEABLE_123_ATTR_16 = 16;
    public static final int STYLEABLE_26_ATTR_7 = 7;
    public static final int STYLEABLE_69_ATTR_6 = 6;
    /**
     * STYLEABLE_76 entry 0 is 2130968704; its constants mirror those of STYLEABLE_74 but are
     * declared on their own, so reordering one of the two sets means updating only that set's
     * constants.
     */
    public static final int STYLEABLE_76_ATTR_0 = 0;
    public static final int STYLEABLE_120_ATTR_8 = 8;
    public static final int STYLEABLE_123_ATTR_17 = 17;
    public static final int STYLEABLE_26_ATTR_8 = 8;
    public static final int STYLEABLE_69_ATTR_7 = 7;
    public static final int STYLEABLE_76_ATTR_1 = 1;
    public static final int STYLEABLE_120_ATTR_9 = 9;
    public static final int STYLEABLE_123_ATTR_18 = 18;
    public static final int STYLEABLE_26_ATTR_9 = 9;
    public static final int STYLEABLE_69_ATTR_8 = 8;
    public static final int STYLEABLE_120_ATTR_10 = 10;
    public static final int STYLEABLE_123_ATTR_19 = 19;
    public static final int STYLEABLE_26_ATTR_10 = 10;
    public static final int STYLEABLE_69_ATTR_9 = 9;
    /**
     * STYLEABLE_77 holds only the pair 2130969428 and 2130969431, which index 0 and index 1 read
     * in that order.
     */
    public static final int STYLEABLE_77_ATTR_0 = 0;
    public static final int STYLEABLE_120_ATTR_11 = 11;
    public static final int STYLEABLE_123_ATTR_20 = 20;
    public static final int STYLEABLE_26_ATTR_11 = 11;
    public static final int STYLEABLE_69_ATTR_10 = 10;
    public static final int STYLEABLE_77_ATTR_1 = 1;
    /**
     * STYLEABLE_100 has one entry, 2130969272, so 0 is its only valid index.
     */
    public static final int STYLEABLE_100_ATTR_0 = 0;
    public static final int STYLEABLE_120_ATTR_12 = 12;
    public static final int STYLEABLE_123_ATTR_21 = 21;
    public static final int STYLEABLE_26_ATTR_12 = 12;
    public static final int STYLEABLE_69_ATTR_11 = 11;
    public static final int STYLEABLE_120_ATTR_13 = 13;
    public static final int STYLEABLE_123_ATTR_22 = 22;
    /**
     * STYLEABLE_19_ATTR_0 reads 2130968642; STYLEABLE_19 has a constant for each of its 12
     * positions.
     */
    public static final int STYLEABLE_19_ATTR_0 = 0;
    public static final int STYLEABLE_26_ATTR_13 = 13;
    public static final int STYLEABLE_69_ATTR_12 = 12;
    /**
     * STYLEABLE_78 has three entries; it and STYLEABLE_79 share entries 1 and 2, 16844159 and
     * 2130969223, and differ only at 0, where they hold 16843958 and 16842804.
     */
    public static final int STYLEABLE_78_ATTR_0 = 0;
    public static final int STYLEABLE_120_ATTR_14 = 14;
    public static final int STYLEABLE_123_ATTR_23 = 23;
    public static final int STYLEABLE_19_ATTR_1 = 1;
    public static final int STYLEABLE_26_ATTR_14 = 14;
    public static final int STYLEABLE_69_ATTR_13 = 13;
    public static final int STYLEABLE_78_ATTR_1 = 1;
    public static final int STYLEABLE_120_ATTR_15 = 15;
    public static final int STYLEABLE_123_ATTR_24 = 24;
    public static final int STYLEABLE_19_ATTR_2 = 2;
    public static final int STYLEABLE_26_ATTR_15 = 15;
    public static final int STYLEABLE_69_ATTR_14 = 14;
    public static final int STYLEABLE_78_ATTR_2 = 2;
    public static final int STYLEABLE_120_ATTR_16 = 16;
    public static final int STYLEABLE_123_ATTR_25 = 25;
    public static final int STYLEABLE_19_ATTR_3 = 3;
    public static final int STYLEABLE_26_ATTR_16 = 16;
    public static final int STYLEABLE_69_ATTR_15 = 15;
    public static final int STYLEABLE_120_ATTR_17 = 17;
    public static final int STYLEABLE_123_ATTR_26 = 26;
    public static final int STYLEABLE_19_ATTR_4 = 4;
    public static final int STYLEABLE_26_ATTR_17 = 17;
    public static final int STYLEABLE_69_ATTR_16 = 16;
    /**
     * STYLEABLE_79 has three entries; index 0 reads 16842804 and index 2 reads 2130969223.
     */
    public static final int STYLEABLE_79_ATTR_0 = 0;
    /**
     * STYLEABLE_105 holds only 2130968669, so this index 0 covers the whole set.
     */
    public static final int STYLEABLE_105_ATTR_0 = 0;
    public static final int STYLEABLE_120_ATTR_18 = 18;
    public static final int STYLEABLE_123_ATTR_27 = 27;
    public static final int STYLEABLE_19_ATTR_5 = 5;
    public static final int STYLEABLE_26_ATTR_18 = 18;
    /**
     * STYLEABLE_69_ATTR_19 reads 2130969486, and STYLEABLE_69_ATTR_20 reads 2130969487, the last
     * entry.
     */
    public static final int STYLEABLE_69_ATTR_19 = 19;
    public static final int STYLEABLE_79_ATTR_1 = 1;
    public static final int STYLEABLE_120_ATTR_19 = 19;
    public static final int STYLEABLE_123_ATTR_28 = 28;
    public static final int STYLEABLE_19_ATTR_6 = 6;
    public static final int STYLEABLE_26_ATTR_19 = 19;
    public static final int STYLEABLE_69_ATTR_20 = 20;
    public static final int STYLEABLE_79_ATTR_2 = 2;
    public static final int STYLEABLE_120_ATTR_20 = 20;
    /**
     * STYLEABLE_123_ATTR_29 reads 2130968983. These index fields are static final ints set from
     * literals, so javac copies their values into each class that uses them; a changed value here
     * reaches those users only once they are recompiled, and reading one of these constants does
     * not trigger initialization of this class.
     */
    public static final int STYLEABLE_123_ATTR_29 = 29;
    /**
     * Each set is an int array created once when this class is initialized; brackets after the
     * name give the same int[] type as brackets after int. final fixes only the reference, so an
     * element written by one reader is seen by every other. STYLEABLE_1 holds 29 ids, and no index
     * constant in this class points into it.
     */
    public static final int STYLEABLE_1[] = new int[]{
            2130968641, 2130968648, 2130968649, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876,
            2130968877, 2130968915, 2130968935, 2130968936, 2130968967, 2130969074, 2130969081, 2130969087,
            2130969088, 2130969092, 2130969105, 2130969126, 2130969241, 2130969331, 2130969384, 2130969392,
            2130969393, 2130969494, 2130969498, 2130969612, 2130969625,
    };
    /**
     * STYLEABLE_2 holds a single id; the trailing comma adds no element, so its length is 1 and
     * index 0 is the only valid one.
     */
    public static final int STYLEABLE_2[] = new int[]{
            16842931,
    };
    public static final int STYLEABLE_3[] = new int[]{
            16843071,
    };
    /**
     * STYLEABLE_4 is empty, with length 0: a loop over it runs no times and any indexed read
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int STYLEABLE_4[] = new int[]{
    };
    /**
     * STYLEABLE_5 holds six ids; its first two, 2130968641 and 2130968648, are also the first two
     * entries of STYLEABLE_1.
     */
    public static final int STYLEABLE_5[] = new int[]{
            2130968641, 2130968648, 2130968811, 2130969074, 2130969498, 2130969625,
    };
    public static final int STYLEABLE_6[] = new int[]{
            2130968990, 2130969111,
    };
    public static final int STYLEABLE_7[] = new int[]{
            16842994, 2130968699, 2130968700, 2130969230, 2130969231, 2130969326, 2130969441, 2130969443,
    };
    /**
     * STYLEABLE_8 and STYLEABLE_114 list the same six ids in the same order, but they are distinct
     * array objects, so == between them is false and Arrays.equals is true.
     */
    public static final int STYLEABLE_8[] = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
    };
    /**
     * STYLEABLE_9 ends with 16843161, which is the first entry of STYLEABLE_10 and the only entry
     * of STYLEABLE_115.
     */
    public static final int STYLEABLE_9[] = new int[]{
            16842960, 16843161,
    };
    public static final int STYLEABLE_10[] = new int[]{
            16843161, 16843849, 16843850, 16843851,
    };
    public static final int STYLEABLE_11[] = new int[]{
            16842964, 16843919, 16844096, 2130968967, 2130968991, 2130969220, 2130969221, 2130969476,
    };
    public static final int STYLEABLE_12[] = new int[]{
            2130969470, 2130969471, 2130969473, 2130969474,
    };
    public static final int STYLEABLE_13[] = new int[]{
            2130969217, 2130969218, 2130969219,
    };
    public static final int STYLEABLE_14[] = new int[]{
            16843033, 2130969460, 2130969610, 2130969611,
    };
    public static final int STYLEABLE_15[] = new int[]{
            16843074, 2130969606, 2130969607, 2130969608,
    };
    public static final int STYLEABLE_16[] = new int[]{
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667,
    };
    public static final int STYLEABLE_17[] = new int[]{
            16842804, 2130968635, 2130968636, 2130968637, 2130968638, 2130968639, 2130968948, 2130968949,
            2130968950, 2130968951, 2130968953, 2130968954, 2130968955, 2130968956, 2130969022, 2130969053,
            2130969062, 2130969152, 2130969223, 2130969541, 2130969590,
    };
    /**
     * No index constant in this class points into STYLEABLE_18, so its order is not tied to any
     * named position here.
     */
    public static final int STYLEABLE_18[] = new int[]{
            16842839, 16842926, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
            2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968591,
            2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
            2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
            2130968608, 2130968609, 2130968614, 2130968616, 2130968617, 2130968618, 2130968619, 2130968634,
            2130968674, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968702, 2130968703,
            2130968765, 2130968774, 2130968824, 2130968825, 2130968826, 2130968828, 2130968829, 2130968830,
            2130968831, 2130968848, 2130968850, 2130968861, 2130968887, 2130968932, 2130968933, 2130968934,
            2130968938, 2130968943, 2130968960, 2130968961, 2130968964, 2130968965, 2130968966, 2130969087,
            2130969103, 2130969226, 2130969227, 2130969228, 2130969229, 2130969232, 2130969233, 2130969234,
            2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969356, 2130969357,
            2130969358, 2130969383, 2130969385, 2130969397, 2130969399, 2130969400, 2130969401, 2130969420,
            2130969423, 2130969424, 2130969425, 2130969453, 2130969454, 2130969506, 2130969564, 2130969566,
            2130969567, 2130969568, 2130969570, 2130969571, 2130969572, 2130969573, 2130969579, 2130969580,
            2130969627, 2130969628, 2130969630, 2130969631, 2130969662, 2130969671, 2130969672, 2130969673,
            2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680,
    };
    /**
     * STYLEABLE_19 has to keep its order while its constants stay as they are: inserting an id at
     * the front would move 2130969090 to position 8, and STYLEABLE_19_ATTR_7 would then read
     * 2130969089.
     */
    public static final int STYLEABLE_19[] = new int[]{
            2130968642, 2130968652, 2130968653, 2130968655, 2130968656, 2130968657, 2130969089, 2130969090,
            2130969284, 2130969338, 2130969660, 2130969661,
    };
    public static final int STYLEABLE_20[] = new int[]{
            16843065, 2130969079, 2130969106, 2130969295, 2130969434, 2130969436, 2130969639, 2130969642,
            2130969644,
    };
    public static final int STYLEABLE_21[] = new int[]{
            2130968650, 2130968967, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969082,
            2130969330, 2130969349, 2130969351, 2130969352,
    };
    public static final int STYLEABLE_22[] = new int[]{
            16843072, 2130969120,
    };
    public static final int STYLEABLE_23[] = new int[]{
            16843039, 16843040, 16843840, 2130968650, 2130968664, 2130968665, 2130968666, 2130968667,
            2130968668, 2130968670, 2130968671, 2130968672, 2130969068, 2130969349, 2130969351, 2130969352,
            2130969355, 2130969428, 2130969431,
    };
    public static final int STYLEABLE_24[] = new int[]{
            2130968620,
    };
    public static final int STYLEABLE_25[] = new int[]{
            16843071, 16843072, 2130968706, 2130968707, 2130968708, 2130968710, 2130968711, 2130968712,
            2130968878, 2130968879, 2130968881, 2130968882, 2130968884,
    };
    /**
     * STYLEABLE_26 is in ascending order, and its first source line has nine values rather than
     * eight, so count positions by element rather than by line; position 8 is 2130968769 and
     * position 9 is 2130968772.
     */
    public static final int STYLEABLE_26[] = new int[]{
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968768, 2130968769,
            2130968772, 2130968773, 2130968775, 2130968776, 2130968777, 2130968779, 2130968780, 2130968781,
            2130968782, 2130968783, 2130968784, 2130968785, 2130968790, 2130968791, 2130968792, 2130968794,
            2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968980,
            2130969080, 2130969093, 2130969097, 2130969409, 2130969428, 2130969431, 2130969438, 2130969581,
            2130969591,
    };
    public static final int STYLEABLE_27[] = new int[]{
            2130968767, 2130968786, 2130968787, 2130968788, 2130969426, 2130969444, 2130969445,
    };
    public static final int STYLEABLE_28[] = new int[]{
            2130969107, 2130969109, 2130969110,
    };
    public static final int STYLEABLE_29[] = new int[]{
            2130968800, 2130968803,
    };
    public static final int STYLEABLE_30[] = new int[]{
            2130968801, 2130969272, 2130969427,
    };
    public static final int STYLEABLE_31[] = new int[]{
            2130968815, 2130968816, 2130968817, 2130968885, 2130968993, 2130968994, 2130968995, 2130968996,
            2130968997, 2130968998, 2130968999, 2130969000, 2130969007, 2130969064, 2130969287, 2130969415,
            2130969417, 2130969477, 2130969612, 2130969614, 2130969615, 2130969622, 2130969626,
    };
    public static final int STYLEABLE_32[] = new int[]{
            2130969161, 2130969162,
    };
    public static final int STYLEABLE_33[] = new int[]{
            16843173, 16843551, 16844359, 2130968621, 2130969148,
    };
    public static final int STYLEABLE_34[] = new int[]{
            16843015, 2130968697, 2130968704, 2130968705,
    };
    public static final int STYLEABLE_35[] = new int[]{
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968625, 2130968659,
            2130968660, 2130968661, 2130968764, 2130968868, 2130968947, 2130969033, 2130969034, 2130969035,
            2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043,
            2130969044, 2130969045, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969163,
            2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
            2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179,
            2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187,
            2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195,
            2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203,
            2130969204, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212,
            2130969213, 2130969320, 2130969321, 2130969364, 2130969371, 2130969648, 2130969650, 2130969663,
    };
    public static final int STYLEABLE_36[] = new int[]{
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843840, 2130968659, 2130968660, 2130968661, 2130968764,
            2130968865, 2130968868, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038,
            2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969047,
            2130969048, 2130969049, 2130969050, 2130969051, 2130969155, 2130969163, 2130969164, 2130969165,
            2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173,
            2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
            2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189,
            2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197,
            2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969206,
            2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969216,
    };
    public static final int STYLEABLE_37[] = new int[]{
            2130968870, 2130969376,
    };
    public static final int STYLEABLE_38[] = new int[]{
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968625, 2130968659, 2130968660, 2130968661, 2130968764, 2130968868, 2130968930, 2130968947,
            2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040,
            2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969047, 2130969048, 2130969049,
            2130969050, 2130969051, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168,
            2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176,
            2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184,
            2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192,
            2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200,
            2130969201, 2130969202, 2130969203, 2130969204, 2130969206, 2130969207, 2130969208, 2130969209,
            2130969210, 2130969211, 2130969212, 2130969213, 2130969320, 2130969321, 2130969364, 2130969371,
            2130969648, 2130969650,
    };
    public static final int STYLEABLE_39[] = new int[]{
            2130969147, 2130969475,
    };
    public static final int STYLEABLE_40[] = new int[]{
            16842931, 2130969158, 2130969159, 2130969160, 2130969205, 2130969214, 2130969215,
    };
    public static final int STYLEABLE_41[] = new int[]{
            2130968633, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968916,
            2130968917,
    };
    public static final int STYLEABLE_42[] = new int[]{
            2130968631, 2130968632, 2130968658, 2130968823, 2130968952, 2130969067, 2130969452, 2130969594,
    };
    /**
     * STYLEABLE_43 holds only 2130968967, an id that also appears in STYLEABLE_1, STYLEABLE_11,
     * STYLEABLE_21 and STYLEABLE_44 at other positions.
     */
    public static final int STYLEABLE_43[] = new int[]{
            2130968967,
    };
    public static final int STYLEABLE_44[] = new int[]{
            2130968814, 2130968967, 2130969001, 2130969080, 2130969438, 2130969442,
    };
    /**
     * STYLEABLE_45 pairs 2130968662 with 2130968663; its constants 0 and 1 depend on this order,
     * so swapping the two would make STYLEABLE_45_ATTR_0 read 2130968663.
     */
    public static final int STYLEABLE_45[] = new int[]{
            2130968662, 2130968663,
    };
    public static final int STYLEABLE_46[] = new int[]{
            16842766, 2130968650, 2130968651, 2130968673, 2130968967, 2130968980, 2130969013, 2130969014,
            2130969080, 2130969091, 2130969286, 2130969390, 2130969409, 2130969428, 2130969431, 2130969438,
            2130969657,
    };
    public static final int STYLEABLE_47[] = new int[]{
            2130968662,
    };
    public static final int STYLEABLE_48[] = new int[]{
            2130969137, 2130969224,
    };
    public static final int STYLEABLE_49[] = new int[]{
            2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060,
    };
    public static final int STYLEABLE_50[] = new int[]{
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969052, 2130969061, 2130969062, 2130969063,
            2130969655,
    };
    public static final int STYLEABLE_51[] = new int[]{
            16843017, 16843264, 2130969065,
    };
    public static final int STYLEABLE_52[] = new int[]{
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051,
    };
    public static final int STYLEABLE_53[] = new int[]{
            16843173, 16844052,
    };
    public static final int STYLEABLE_54[] = new int[]{
            2130968623, 2130968691, 2130968886, 2130968906, 2130969347, 2130969410, 2130969411, 2130969413,
            2130969665,
    };
    public static final int STYLEABLE_55[] = new int[]{
            2130969349, 2130969351, 2130969352, 2130969355,
    };
    public static final int STYLEABLE_56[] = new int[]{
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968908, 2130969066, 2130969320, 2130969322, 2130969648, 2130969650,
    };
    public static final int STYLEABLE_57[] = new int[]{
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968908, 2130969066, 2130969320, 2130969322, 2130969648, 2130969650, 2130969667,
            2130969668, 2130969669, 2130969670,
    };
    public static final int STYLEABLE_58[] = new int[]{
            2130968908, 2130968947, 2130969066, 2130969145, 2130969322, 2130969364, 2130969366, 2130969367,
            2130969368, 2130969369, 2130969446, 2130969648,
    };
    public static final int STYLEABLE_59[] = new int[]{
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968908, 2130969066, 2130969320, 2130969322, 2130969648, 2130969650, 2130969666,
            2130969667, 2130969668, 2130969669,
    };
    public static final int STYLEABLE_60[] = new int[]{
            2130969066, 2130969322, 2130969323, 2130969324, 2130969340, 2130969342, 2130969343, 2130969652,
            2130969653, 2130969654,
    };
    public static final int STYLEABLE_61[] = new int[]{
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968659, 2130968660, 2130968661, 2130968764, 2130968868, 2130969163, 2130969164, 2130969165,
            2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173,
            2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
            2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189,
            2130969190, 2130969191, 2130969192, 2130969193, 2130969195, 2130969196, 2130969197, 2130969198,
            2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969206, 2130969207,
            2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969285, 2130969289,
            2130969294, 2130969298,
    };
    public static final int STYLEABLE_62[] = new int[]{
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968936, 2130968941, 2130969290, 2130969437,
    };
    public static final int STYLEABLE_63[] = new int[]{
            16842931, 16842996, 16842997, 16843137,
    };
    public static final int STYLEABLE_64[] = new int[]{
            2130969104, 2130969108,
    };
    public static final int STYLEABLE_65[] = new int[]{
            16843436, 16843437,
    };
    public static final int STYLEABLE_66[] = new int[]{
            2130968643, 2130968644, 2130968645, 2130968646,
    };
    public static final int STYLEABLE_67[] = new int[]{
            2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
    };
    public static final int STYLEABLE_68[] = new int[]{
            16843296,
    };
    public static final int STYLEABLE_69[] = new int[]{
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968650, 2130968651, 2130968894,
            2130968967, 2130969092, 2130969094, 2130969095, 2130969096, 2130969098, 2130969099, 2130969409,
            2130969428, 2130969431, 2130969486, 2130969487,
    };
    public static final int STYLEABLE_70[] = new int[]{
            2130968766, 2130969426, 2130969445,
    };
    public static final int STYLEABLE_71[] = new int[]{
            16843277, 2130968920, 2130968921, 2130968922, 2130968923, 2130969336, 2130969398, 2130969681,
            2130969682, 2130969683,
    };
    public static final int STYLEABLE_72[] = new int[]{
            16843191, 16843192, 16843193, 16843194, 2130969118, 2130969130, 2130969131, 2130969138,
            2130969139, 2130969143,
    };
    public static final int STYLEABLE_73[] = new int[]{
            16843237, 2130968709, 2130968768, 2130968770, 2130968771, 2130968772, 2130969409, 2130969428,
            2130969431, 2130969472, 2130969486, 2130969487,
    };
    public static final int STYLEABLE_74[] = new int[]{
            2130968704, 2130969658,
    };
    public static final int STYLEABLE_75[] = new int[]{
            2130968937, 2130968939, 2130968940, 2130968942,
    };
    public static final int STYLEABLE_76[] = new int[]{
            2130968704, 2130969658,
    };
    public static final int STYLEABLE_77[] = new int[]{
            2130969428, 2130969431,
    };
    public static final int STYLEABLE_78[] = new int[]{
            16843958, 16844159, 2130969223,
    };
    public static final int STYLEABLE_79[] = new int[]{
            16842804, 16844159, 2130969223,
    };
    public static final int STYLEABLE_80[] = new int[]{
            2130968802, 2130969146,
    };
    public static final int STYLEABLE_81[] = new int[]{
            2130969330, 2130969495, 2130969613,
    };
    public static final int STYLEABLE_82[] = new int[]{
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232,
    };
    public static final int STYLEABLE_83[] = new int[]{
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968590, 2130968610, 2130968612, 2130968622, 2130968871,
            2130969098, 2130969099, 2130969339, 2130969435, 2130969633,
    };
    public static final int STYLEABLE_84[] = new int[]{
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969389, 2130969488,
    };
    public static final int STYLEABLE_85[] = new int[]{
            2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304,
    };
    public static final int STYLEABLE_86[] = new int[]{
            2130968625, 2130968947, 2130969319, 2130969321, 2130969364, 2130969648,
    };
    public static final int STYLEABLE_87[] = new int[]{
            2130969341, 2130969344,
    };
    public static final int STYLEABLE_88[] = new int[]{
            2130968628, 2130968907, 2130969155, 2130969305, 2130969320, 2130969439,
    };
    public static final int STYLEABLE_89[] = new int[]{
            2130968924, 2130969156,
    };
    public static final int STYLEABLE_90[] = new int[]{
            2130969538, 2130969539, 2130969540,
    };
    public static final int STYLEABLE_91[] = new int[]{
            16843093, 16843097, 16843173, 2130969243, 2130969428,
    };
    public static final int STYLEABLE_92[] = new int[]{
            2130968650, 2130968967, 2130969116, 2130969117, 2130969122, 2130969123, 2130969127, 2130969128,
            2130969129, 2130969141, 2130969142, 2130969143, 2130969151, 2130969291,
    };
    public static final int STYLEABLE_93[] = new int[]{
            2130969073, 2130969125, 2130969292,
    };
    public static final int STYLEABLE_94[] = new int[]{
            16842931, 16842964, 16842973, 16843039, 2130968676, 2130968939, 2130968940, 2130968958,
            2130968967, 2130969073, 2130969117, 2130969119, 2130969121, 2130969122, 2130969123, 2130969124,
            2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969140,
            2130969143, 2130969144, 2130969291, 2130969428, 2130969431, 2130969489, 2130969490, 2130969491,
            2130969492, 2130969634,
    };
    public static final int STYLEABLE_95[] = new int[]{
            2130968799, 2130969536,
    };
    public static final int STYLEABLE_96[] = new int[]{
            2130968944, 2130968945, 2130968946, 2130969222, 2130969281, 2130969288, 2130969325, 2130969334,
            2130969345, 2130969635, 2130969636, 2130969637,
    };
    public static final int STYLEABLE_97[] = new int[]{
            16843126, 16843465, 2130969346,
    };
    public static final int STYLEABLE_98[] = new int[]{
            2130969469,
    };
    public static final int STYLEABLE_99[] = new int[]{
            16842972, 16843551, 2130969194, 2130969320, 2130969663,
    };
    public static final int STYLEABLE_100[] = new int[]{
            2130969272,
    };
    public static final int STYLEABLE_101[] = new int[]{
            2130969296, 2130969659,
    };
    public static final int STYLEABLE_102[] = new int[]{
            2130969348, 2130969354,
    };
    public static final int STYLEABLE_103[] = new int[]{
            16842948, 16842987, 16842993, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019,
            2130969157, 2130969408, 2130969451, 2130969461,
    };
    public static final int STYLEABLE_104[] = new int[]{
            2130969112,
    };
    public static final int STYLEABLE_105[] = new int[]{
            2130968669,
    };
    public static final int STYLEABLE_106[] = new int[]{
            16842970, 16843039, 16843296, 16843364, 2130968804, 2130968864, 2130968926, 2130969069,
            2130969100, 2130969154, 2130969394, 2130969395, 2130969418, 2130969419, 2130969493, 2130969502,
            2130969664,
    };
    public static final int STYLEABLE_107[] = new int[]{
            2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968895, 2130968896, 2130968897,
            2130968898, 2130968899,
    };
    public static final int STYLEABLE_108[] = new int[]{
            2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130969428,
            2130969431, 2130969486, 2130969487,
    };
    public static final int STYLEABLE_109[] = new int[]{
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969071, 2130969072, 2130969149, 2130969150,
            2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969603, 2130969604, 2130969605,
            2130969609, 2130969639, 2130969640, 2130969641, 2130969643,
    };
    public static final int STYLEABLE_110[] = new int[]{
            2130969448, 2130969449, 2130969450,
    };
    public static final int STYLEABLE_111[] = new int[]{
            16843039, 2130968611, 2130968626, 2130968647, 2130968650, 2130968651, 2130968967, 2130969282,
    };
    public static final int STYLEABLE_112[] = new int[]{
            16842930, 16843126, 16843131, 16843362, 2130969384,
    };
    public static final int STYLEABLE_113[] = new int[]{
            16842960, 2130968869,
    };
    /**
     * Same six ids in the same order as STYLEABLE_8; an edit to one of these two arrays is not
     * carried over to the other.
     */
    public static final int STYLEABLE_114[] = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
    };
    public static final int STYLEABLE_115[] = new int[]{
            16843161,
    };
    public static final int STYLEABLE_116[] = new int[]{
            2130968927,
    };
    public static final int STYLEABLE_117[] = new int[]{
            16843044, 16843045, 16843074, 2130969440, 2130969459, 2130969504, 2130969505, 2130969507,
            2130969600, 2130969601, 2130969602, 2130969638, 2130969645, 2130969646,
    };
    public static final int STYLEABLE_118[] = new int[]{
            2130969658,
    };
    public static final int STYLEABLE_119[] = new int[]{
            16842754, 16842994, 16843087,
    };
    /**
     * STYLEABLE_120 lists 26 ids in ascending order, indices 0 to 25, each with a constant; the
     * ids rise by 1 through 2130969529, then by 2 through 2130969533, then by 1 again to
     * 2130969535.
     */
    public static final int STYLEABLE_120[] = new int[]{
            2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515,
            2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523,
            2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969531, 2130969533,
            2130969534, 2130969535,
    };
    public static final int STYLEABLE_121[] = new int[]{
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969053, 2130969062, 2130969541, 2130969590,
    };
    public static final int STYLEABLE_122[] = new int[]{
            2130969585,
    };
    /**
     * STYLEABLE_123 holds 65 ids; its source lines hold 9 and then 8 each, so position 64, reached
     * by STYLEABLE_123_ATTR_64, is the last value, 2130969501.
     */
    public static final int STYLEABLE_123[] = new int[]{
            16842766, 16842906, 16843039, 16843071, 16843088, 2130968680, 2130968681, 2130968682, 2130968683,
            2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968900,
            2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968972, 2130968973, 2130968974,
            2130968975, 2130968976, 2130968977, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986,
            2130968987, 2130968988, 2130968992, 2130969075, 2130969076, 2130969077, 2130969078, 2130969083,
            2130969084, 2130969085, 2130969086, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363,
            2130969373, 2130969374, 2130969375, 2130969386, 2130969387, 2130969388, 2130969428, 2130969431,
            2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969499, 2130969500, 2130969501,
    };
    public static final int STYLEABLE_124[] = new int[]{
            16842804, 2130968978, 2130968979,
    };
    public static final int STYLEABLE_125[] = new int[]{
            16842927, 16843072, 2130968698, 2130968812, 2130968813, 2130968872, 2130968873, 2130968874,
            2130968875, 2130968876, 2130968877, 2130969241, 2130969242, 2130969283, 2130969291, 2130969328,
            2130969329, 2130969384, 2130969494, 2130969496, 2130969497, 2130969612, 2130969616, 2130969617,
            2130969618, 2130969619, 2130969620, 2130969621, 2130969623, 2130969624,
    };
    public static final int STYLEABLE_126[] = new int[]{
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968650,
    };
    public static final int STYLEABLE_127[] = new int[]{
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840,
    };
    public static final int STYLEABLE_128[] = new int[]{
            16842960, 2130968640, 2130968866, 2130968867, 2130968962, 2130969156, 2130969317, 2130969364,
            2130969462, 2130969647, 2130969649,
    };
    public static final int STYLEABLE_129[] = new int[]{
            2130968869, 2130969403, 2130969404, 2130969405, 2130969406,
    };
    public static final int STYLEABLE_130[] = new int[]{
            16842752, 16842970, 2130969350, 2130969353, 2130969592,
    };
    public static final int STYLEABLE_131[] = new int[]{
            16842964, 2130968650, 2130968651,
    };
    public static final int STYLEABLE_132[] = new int[]{
            16842948,
    };
    /**
     * STYLEABLE_133 is the last set; its first id, 16842960, is also at position 0 of STYLEABLE_9,
     * STYLEABLE_113 and STYLEABLE_128.
     */
    public static final int STYLEABLE_133[] = new int[]{
            16842960, 16842994, 16842995,
    };
}
