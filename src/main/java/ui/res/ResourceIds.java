/*
 * Supplies fixed lookup data with no behavior: int constants whose values lie between 0 and 73,
 * and int arrays of much larger values, all public static final on an abstract class that declares
 * no constructor or method. Callers read the fields directly, and no field here refers to another,
 * so which constant is paired with which array is settled wholly by the code that reads them. The
 * int fields are constant variables set from literals, so javac copies their values into every
 * class that names them. The arrays are built once when this class initializes and are then shared
 * by all readers.
 */
package ui.res;

// Styleable attribute arrays and the attribute indices into them.
public abstract class ResourceIds {
  // CHECKSTYLE.OFF: AbbreviationAsWordInName
  // CHECKSTYLE.OFF: ConstantName
  // CHECKSTYLE.OFF: LineLength

  // <editor-fold defaultstate="collapsed" desc="resIds">
  public static final int resA0 = 12;
  /**
   * A changed literal here reaches other classes only once they are recompiled: a static final int
   * initialized from a literal is a compile-time constant, so javac copies the number into each
   * class that names it instead of reading this field at run time.
   */
  public static final int resA1 = 35;
  /**
   * Equal values recur under different names: resA4, resB3 and resC2 are all 0, and resA5 and
   * resA6 are both 9. A number read back cannot tell which constant supplied it, and javac rejects
   * two equal constants used as case labels in one switch.
   */
  public static final int resA4 = 0;
  public static final int resA5 = 9;
  public static final int resA6 = 9;
  /**
   * The names ending in 7 climb from 22 at resA7 to 26 at resE7, then start again at 0 with resG7,
   * again at 0 with resU7 and resW7, and once more at 0 with resLowerE7, so one suffix spans
   * several separate numberings.
   */
  public static final int resA7 = 22;
  /**
   * The names ending in 8 form one long climb: resLowerA8 is 4 and the lowercase names rise by one
   * to resLowerZ8 at 29, resA8 picks up at 30, and the uppercase names reach resZ8 at 55, with no
   * gap anywhere in that stretch.
   */
  public static final int resA8 = 30;
  public static final int resB0 = 13;
  public static final int resB1 = 36;
  public static final int resB3 = 0;
  public static final int resB4 = 1;
  public static final int resB5 = 10;
  public static final int resB7 = 23;
  public static final int resB8 = 31;
  public static final int resC0 = 14;
  public static final int resC1 = 37;
  public static final int resC2 = 0;
  public static final int resC3 = 1;
  public static final int resC4 = 2;
  public static final int resC5 = 11;
  public static final int resC7 = 24;
  public static final int resC8 = 32;
  public static final int resD0 = 15;
  /**
   * resC1 is 37 and resD1 is 39, so 38 has no name in the suffix-1 climb, which runs from
   * resLowerA1 at 9 to resLowerZ1 at 34 and then from resA1 at 35 to resF1 at 41.
   */
  public static final int resD1 = 39;
  public static final int resD2 = 1;
  public static final int resD3 = 2;
  public static final int resD5 = 12;
  public static final int resD6 = 2;
  public static final int resD7 = 25;
  public static final int resD8 = 33;
  public static final int resE0 = 16;
  public static final int resE1 = 40;
  public static final int resE2 = 2;
  public static final int resE3 = 3;
  public static final int resE5 = 13;
  public static final int resE6 = 3;
  public static final int resE7 = 26;
  public static final int resE8 = 34;
  public static final int resF0 = 17;
  public static final int resF1 = 41;
  public static final int resF4 = 0;
  public static final int resF5 = 14;
  public static final int resF6 = 4;
  public static final int resF8 = 35;
  /**
   * The one-letter names take consecutive values with no gap, resG at 0 up to resZ at 19, and the
   * numbers carry on with resLowerA0 at 20 through resLowerG0 at 26.
   */
  public static final int resG = 0;
  public static final int resG0 = 18;
  public static final int resG3 = 1;
  public static final int resG4 = 1;
  public static final int resG5 = 15;
  public static final int resG6 = 5;
  /**
   * resG7 through resQ7 count from 0 to 10 in steps of one, but resR7 is 12 and resS7 is 14, so 11
   * and 13 have no name in this run.
   */
  public static final int resG7 = 0;
  public static final int resG8 = 36;
  public static final int resH = 1;
  public static final int resH0 = 19;
  public static final int resH3 = 2;
  public static final int resH4 = 2;
  public static final int resH5 = 16;
  public static final int resH6 = 6;
  public static final int resH7 = 1;
  public static final int resH8 = 37;
  public static final int resI = 2;
  public static final int resI0 = 20;
  public static final int resI3 = 3;
  public static final int resI4 = 3;
  public static final int resI5 = 17;
  public static final int resI7 = 2;
  public static final int resI8 = 38;
  public static final int resJ = 3;
  public static final int resJ0 = 21;
  /**
   * A fresh suffix-1 numbering starts here with resJ1 at 0 and resK1 at 1; resM1, resN1 and resO1
   * then begin again at 0, 1 and 2.
   */
  public static final int resJ1 = 0;
  public static final int resJ3 = 4;
  public static final int resJ4 = 4;
  public static final int resJ5 = 18;
  public static final int resJ7 = 3;
  public static final int resJ8 = 39;
  public static final int resK = 4;
  /**
   * resJ0 is 21 and resK0 is 23, so 22 has no name in the run that starts at resLowerO0 with 0,
   * climbs to resLowerZ0 at 11 and carries on from resA0 at 12.
   */
  public static final int resK0 = 23;
  public static final int resK1 = 1;
  public static final int resK3 = 5;
  public static final int resK5 = 19;
  public static final int resK7 = 4;
  public static final int resK8 = 40;
  public static final int resL = 5;
  /**
   * resK3 is 5 and resL3 is 7, leaving 6 without a name in this suffix-3 run, which then climbs by
   * one to resO3 at 10.
   */
  public static final int resL3 = 7;
  public static final int resL5 = 20;
  public static final int resL6 = 0;
  public static final int resL7 = 5;
  public static final int resL8 = 41;
  public static final int resM = 6;
  public static final int resM1 = 0;
  public static final int resM3 = 8;
  public static final int resM5 = 21;
  public static final int resM6 = 1;
  public static final int resM7 = 6;
  public static final int resM8 = 42;
  public static final int resN = 7;
  public static final int resN1 = 1;
  public static final int resN3 = 9;
  public static final int resN5 = 22;
  public static final int resN6 = 2;
  public static final int resN7 = 7;
  public static final int resN8 = 43;
  public static final int resO = 8;
  public static final int resO1 = 2;
  public static final int resO3 = 10;
  public static final int resO5 = 23;
  public static final int resO6 = 3;
  public static final int resO7 = 8;
  public static final int resO8 = 44;
  public static final int resP = 9;
  public static final int resP0 = 0;
  public static final int resP5 = 24;
  public static final int resP6 = 4;
  public static final int resP7 = 9;
  public static final int resP8 = 45;
  public static final int resQ = 10;
  public static final int resQ3 = 0;
  public static final int resQ5 = 25;
  public static final int resQ6 = 5;
  public static final int resQ7 = 10;
  public static final int resQ8 = 46;
  public static final int resR = 11;
  public static final int resR3 = 1;
  public static final int resR5 = 26;
  public static final int resR6 = 6;
  public static final int resR7 = 12;
  public static final int resR8 = 47;
  public static final int resS = 12;
  /**
   * Another suffix-0 numbering opens here: resS0 is 0 and resT0 is 1, resU0 jumps to 3, and the
   * run then rises by one to resZ0 at 8, so 2 has no name.
   */
  public static final int resS0 = 0;
  public static final int resS3 = 2;
  public static final int resS5 = 27;
  public static final int resS6 = 7;
  public static final int resS7 = 14;
  public static final int resS8 = 48;
  public static final int resT = 13;
  public static final int resT0 = 1;
  public static final int resT3 = 3;
  public static final int resT5 = 28;
  public static final int resT6 = 8;
  public static final int resT8 = 49;
  public static final int resU = 14;
  public static final int resU0 = 3;
  public static final int resU3 = 4;
  public static final int resU4 = 0;
  /**
   * resT5 is 28 and resU5 is 31, so 29 and 30 have no name in the suffix-5 climb, which otherwise
   * counts up by one from resA5 at 9 to resY5 at 35.
   */
  public static final int resU5 = 31;
  public static final int resU6 = 9;
  public static final int resU7 = 0;
  public static final int resU8 = 50;
  public static final int resV = 15;
  public static final int resV0 = 4;
  public static final int resV3 = 5;
  public static final int resV4 = 1;
  public static final int resV5 = 32;
  public static final int resV8 = 51;
  public static final int resW = 16;
  public static final int resW0 = 5;
  public static final int resW3 = 6;
  public static final int resW4 = 2;
  public static final int resW5 = 33;
  public static final int resW7 = 0;
  public static final int resW8 = 52;
  public static final int resX = 17;
  public static final int resX0 = 6;
  public static final int resX3 = 7;
  public static final int resX4 = 3;
  public static final int resX5 = 34;
  public static final int resX7 = 1;
  public static final int resX8 = 53;
  public static final int resY = 18;
  public static final int resY0 = 7;
  public static final int resY2 = 0;
  public static final int resY3 = 8;
  public static final int resY4 = 4;
  public static final int resY5 = 35;
  public static final int resY7 = 2;
  public static final int resY8 = 54;
  public static final int resZ = 19;
  public static final int resZ0 = 8;
  public static final int resZ2 = 1;
  public static final int resZ3 = 9;
  public static final int resZ7 = 3;
  public static final int resZ8 = 55;
  public static final int resLowerA0 = 20;
  public static final int resLowerA1 = 9;
  public static final int resLowerA3 = 2;
  public static final int resLowerA5 = 0;
  public static final int resLowerA8 = 4;
  /**
   * The lowercase names ending in 9 take over where the value 55 at resZ8 left off, starting at 56
   * here.
   */
  public static final int resLowerA9 = 56;
  public static final int resLowerB0 = 21;
  public static final int resLowerB1 = 10;
  public static final int resLowerB3 = 3;
  public static final int resLowerB5 = 1;
  public static final int resLowerB8 = 5;
  public static final int resLowerB9 = 57;
  public static final int resLowerC0 = 22;
  public static final int resLowerC1 = 11;
  public static final int resLowerC3 = 4;
  public static final int resLowerC4 = 0;
  public static final int resLowerC5 = 2;
  public static final int resLowerC8 = 6;
  public static final int resLowerC9 = 58;
  public static final int resLowerD0 = 23;
  public static final int resLowerD1 = 12;
  public static final int resLowerD3 = 5;
  public static final int resLowerD4 = 1;
  public static final int resLowerD5 = 3;
  public static final int resLowerD8 = 7;
  public static final int resLowerD9 = 59;
  public static final int resLowerE0 = 24;
  public static final int resLowerE1 = 13;
  public static final int resLowerE2 = 0;
  public static final int resLowerE3 = 6;
  public static final int resLowerE4 = 2;
  public static final int resLowerE5 = 4;
  public static final int resLowerE7 = 0;
  public static final int resLowerE8 = 8;
  public static final int resLowerE9 = 60;
  public static final int resLowerF0 = 25;
  public static final int resLowerF1 = 14;
  public static final int resLowerF2 = 1;
  public static final int resLowerF4 = 3;
  public static final int resLowerF5 = 5;
  public static final int resLowerF6 = 0;
  public static final int resLowerF7 = 1;
  public static final int resLowerF8 = 9;
  public static final int resLowerF9 = 61;
  public static final int resLowerG0 = 26;
  public static final int resLowerG1 = 15;
  public static final int resLowerG3 = 0;
  public static final int resLowerG4 = 4;
  public static final int resLowerG5 = 6;
  public static final int resLowerG7 = 2;
  public static final int resLowerG8 = 10;
  /**
   * resLowerF9 is 61 and resLowerG9 is 64, so 62 and 63 have no name in the run that climbs from
   * resLowerA9 at 56 to resLowerP9 at 73, the largest value among all the constants.
   */
  public static final int resLowerG9 = 64;
  public static final int resLowerH1 = 16;
  public static final int resLowerH2 = 0;
  public static final int resLowerH3 = 1;
  /**
   * resLowerG4 is 4 and resLowerH4 is 6, so 5 has no name in the lowercase suffix-4 run that
   * starts at 0 with resLowerC4 and reaches 10 at resLowerL4.
   */
  public static final int resLowerH4 = 6;
  public static final int resLowerH5 = 7;
  public static final int resLowerH7 = 3;
  public static final int resLowerH8 = 11;
  public static final int resLowerH9 = 65;
  public static final int resLowerI1 = 17;
  public static final int resLowerI2 = 1;
  public static final int resLowerI3 = 2;
  public static final int resLowerI4 = 7;
  public static final int resLowerI5 = 8;
  public static final int resLowerI7 = 4;
  public static final int resLowerI8 = 12;
  public static final int resLowerI9 = 66;
  public static final int resLowerJ1 = 18;
  public static final int resLowerJ2 = 2;
  public static final int resLowerJ3 = 3;
  public static final int resLowerJ4 = 8;
  public static final int resLowerJ5 = 9;
  public static final int resLowerJ6 = 0;
  public static final int resLowerJ7 = 5;
  public static final int resLowerJ8 = 13;
  public static final int resLowerJ9 = 67;
  public static final int resLowerK0 = 0;
  public static final int resLowerK1 = 19;
  public static final int resLowerK2 = 3;
  public static final int resLowerK3 = 4;
  public static final int resLowerK4 = 9;
  public static final int resLowerK5 = 10;
  public static final int resLowerK7 = 6;
  public static final int resLowerK8 = 14;
  public static final int resLowerK9 = 68;
  /**
   * The lowercase one-letter names count from 0 at resLowerL to 8 at resLowerT, and restart at 0
   * with resLowerW for a short run that ends at 2.
   */
  public static final int resLowerL = 0;
  public static final int resLowerL0 = 1;
  public static final int resLowerL1 = 20;
  public static final int resLowerL2 = 4;
  public static final int resLowerL3 = 5;
  public static final int resLowerL4 = 10;
  public static final int resLowerL5 = 11;
  public static final int resLowerL6 = 0;
  public static final int resLowerL7 = 7;
  public static final int resLowerL8 = 15;
  public static final int resLowerL9 = 69;
  public static final int resLowerM = 1;
  public static final int resLowerM0 = 2;
  public static final int resLowerM1 = 21;
  public static final int resLowerM2 = 5;
  public static final int resLowerM3 = 6;
  public static final int resLowerM5 = 12;
  public static final int resLowerM7 = 8;
  public static final int resLowerM8 = 16;
  public static final int resLowerM9 = 70;
  public static final int resLowerN = 2;
  public static final int resLowerN1 = 22;
  public static final int resLowerN2 = 6;
  public static final int resLowerN3 = 7;
  public static final int resLowerN5 = 13;
  public static final int resLowerN6 = 0;
  public static final int resLowerN7 = 9;
  public static final int resLowerN8 = 17;
  public static final int resLowerN9 = 71;
  public static final int resLowerO = 3;
  public static final int resLowerO0 = 0;
  public static final int resLowerO1 = 23;
  public static final int resLowerO2 = 7;
  public static final int resLowerO3 = 8;
  public static final int resLowerO5 = 14;
  public static final int resLowerO7 = 10;
  public static final int resLowerO8 = 18;
  public static final int resLowerO9 = 72;
  public static final int resLowerP = 4;
  public static final int resLowerP0 = 1;
  public static final int resLowerP1 = 24;
  public static final int resLowerP2 = 8;
  public static final int resLowerP3 = 9;
  public static final int resLowerP4 = 0;
  public static final int resLowerP5 = 15;
  public static final int resLowerP7 = 11;
  public static final int resLowerP8 = 19;
  public static final int resLowerP9 = 73;
  public static final int resLowerQ = 5;
  public static final int resLowerQ0 = 2;
  public static final int resLowerQ1 = 25;
  public static final int resLowerQ2 = 9;
  public static final int resLowerQ3 = 10;
  public static final int resLowerQ4 = 1;
  public static final int resLowerQ7 = 12;
  public static final int resLowerQ8 = 20;
  public static final int resLowerR = 6;
  public static final int resLowerR0 = 3;
  public static final int resLowerR1 = 26;
  public static final int resLowerR2 = 10;
  public static final int resLowerR3 = 11;
  public static final int resLowerR6 = 0;
  public static final int resLowerR7 = 13;
  public static final int resLowerR8 = 21;
  /**
   * After the climb ends at 73 with resLowerP9, resLowerR9, resLowerS9 and resLowerT9 begin a
   * separate numbering at 0, 1 and 2.
   */
  public static final int resLowerR9 = 0;
  public static final int resLowerS = 7;
  public static final int resLowerS0 = 4;
  public static final int resLowerS1 = 27;
  public static final int resLowerS2 = 11;
  public static final int resLowerS3 = 12;
  public static final int resLowerS4 = 0;
  public static final int resLowerS5 = 1;
  public static final int resLowerS6 = 1;
  public static final int resLowerS7 = 14;
  public static final int resLowerS8 = 22;
  public static final int resLowerS9 = 1;
  public static final int resLowerT = 8;
  public static final int resLowerT0 = 5;
  public static final int resLowerT1 = 28;
  public static final int resLowerT2 = 12;
  public static final int resLowerT3 = 13;
  public static final int resLowerT4 = 1;
  public static final int resLowerT5 = 2;
  public static final int resLowerT6 = 2;
  public static final int resLowerT7 = 15;
  public static final int resLowerT8 = 23;
  public static final int resLowerT9 = 2;
  public static final int resLowerU0 = 6;
  public static final int resLowerU1 = 29;
  /**
   * resLowerT2 is 12 and resLowerU2 is 15, so 13 and 14 have no name in the lowercase suffix-2 run
   * that starts at 0 with resLowerH2.
   */
  public static final int resLowerU2 = 15;
  public static final int resLowerU3 = 14;
  public static final int resLowerU5 = 3;
  public static final int resLowerU6 = 3;
  public static final int resLowerU7 = 16;
  public static final int resLowerU8 = 24;
  public static final int resLowerV0 = 7;
  public static final int resLowerV1 = 30;
  public static final int resLowerV2 = 16;
  public static final int resLowerV3 = 15;
  public static final int resLowerV5 = 4;
  public static final int resLowerV6 = 4;
  public static final int resLowerV7 = 17;
  public static final int resLowerV8 = 25;
  public static final int resLowerW = 0;
  public static final int resLowerW0 = 8;
  public static final int resLowerW1 = 31;
  public static final int resLowerW3 = 16;
  public static final int resLowerW4 = 0;
  public static final int resLowerW5 = 5;
  public static final int resLowerW6 = 5;
  public static final int resLowerW7 = 18;
  public static final int resLowerW8 = 26;
  public static final int resLowerX = 1;
  public static final int resLowerX0 = 9;
  public static final int resLowerX1 = 32;
  public static final int resLowerX2 = 0;
  /**
   * resLowerW3 is 16 and resLowerX3 is 19, so 17 and 18 have no name in the lowercase suffix-3
   * run, which ends at 21 with resLowerZ3.
   */
  public static final int resLowerX3 = 19;
  public static final int resLowerX4 = 1;
  public static final int resLowerX5 = 6;
  public static final int resLowerX6 = 6;
  public static final int resLowerX7 = 19;
  public static final int resLowerX8 = 27;
  public static final int resLowerY = 2;
  public static final int resLowerY0 = 10;
  public static final int resLowerY1 = 33;
  public static final int resLowerY3 = 20;
  public static final int resLowerY4 = 2;
  public static final int resLowerY5 = 7;
  public static final int resLowerY6 = 7;
  public static final int resLowerY7 = 20;
  public static final int resLowerY8 = 28;
  /**
   * resLowerZ0 at 11 closes the lowercase stretch of the suffix-0 climb; the next value in it, 12,
   * is resA0.
   */
  public static final int resLowerZ0 = 11;
  public static final int resLowerZ1 = 34;
  public static final int resLowerZ3 = 21;
  public static final int resLowerZ5 = 8;
  public static final int resLowerZ6 = 8;
  public static final int resLowerZ7 = 21;
  /**
   * Used as a position, a value must be smaller than the length of the array it reads. For
   * example, 29 fits idsR0, which has 42 entries, but throws ArrayIndexOutOfBoundsException on
   * idsLowerA, whose 29 entries stop at position 28.
   */
  public static final int resLowerZ8 = 29;
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="attrIds">
  public static final int[] idsLowerA =
      new int[]{
          2130968656, 2130968663, 2130968664, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914,
          2130968915, 2130968956, 2130968987, 2130968988, 2130969022, 2130969150, 2130969158, 2130969164,
          2130969165, 2130969169, 2130969189, 2130969214, 2130969342, 2130969481, 2130969542, 2130969561,
          2130969562, 2130969707, 2130969711, 2130969855, 2130969869
        };

  /**
   * Each array field fixes only its reference; its elements stay assignable, and since every
   * reader shares the one object, any such write would be seen by all of them. The single value
   * 16842931 also sits at position 0 of idsY1, idsS2 and idsR5, each a separate array.
   */
  public static final int[] idsLowerB = new int[]{16842931};

  /**
   * The single value 16843071 also appears elsewhere at other positions, for example first in
   * idsN0b but at position 4 in idsV9, so a position is only meaningful together with its array.
   */
  public static final int[] idsLowerC = new int[]{16843071};

  /**
   * With length 0, any index into this array throws ArrayIndexOutOfBoundsException, and a loop
   * over it runs zero times.
   */
  public static final int[] idsLowerD = new int[]{};

  /**
   * Positions 0 and 1 hold the same two values as in idsLowerA, but position 2 holds 2130968825
   * here and 2130968664 there, so a position read from one array cannot be reused for the other
   * beyond index 1.
   */
  public static final int[] idsLowerE =
      new int[]{2130968656, 2130968663, 2130968825, 2130969150, 2130969711, 2130969869};

  public static final int[] idsLowerF = new int[]{2130969055, 2130969196};

  /**
   * Like every non-empty array in this class, values ascend, with the smaller ones first, so
   * Arrays.binarySearch returns correct positions on them; an entry placed out of order would make
   * such results unreliable.
   */
  public static final int[] idsLowerG =
      new int[]{16842994, 2130968731, 2130968734, 2130969331, 2130969332, 2130969476, 2130969644, 2130969653};

  /**
   * Holds exactly the same six values as idsX6, yet the two are distinct objects: == between them
   * is false while Arrays.equals is true, and a write to one leaves the other unchanged.
   */
  public static final int[] idsLowerH =
      new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

  /**
   * Its second value, 16843161, is also the only entry of idsY6 and the first entry of idsLowerJ.
   */
  public static final int[] idsLowerI = new int[]{16842960, 16843161};

  public static final int[] idsLowerJ = new int[]{16843161, 16843849, 16843850, 16843851};

  /**
   * The value 2130969022 sits at position 3 here, at position 12 in idsLowerA and at position 0 in
   * idsLowerB2, so the same value needs a different index in each array.
   */
  public static final int[] idsLowerK =
      new int[]{
          16842964, 16843919, 16844096, 2130969022, 2130969056, 2130969320, 2130969321, 2130969322,
          2130969697
        };

  public static final int[] idsLowerU = new int[]{2130969688, 2130969689, 2130969693, 2130969694};

  public static final int[] idsLowerV = new int[]{2130969315, 2130969316, 2130969317};

  /**
   * A second zero-length array; it equals idsLowerD in content but is a different object, and any
   * index into it throws.
   */
  public static final int[] idsLowerZ =
      new int[] {
      };

  public static final int[] idsA = new int[]{16843033, 2130969676, 2130969852, 2130969853};

  public static final int[] idsB = new int[]{16843074, 2130969846, 2130969847, 2130969848};

  /**
   * Its first value, 16842804, also opens idsD, idsR0, idsZ4a, idsLowerO6, idsLowerP6, idsLowerQ9
   * and idsV9.
   */
  public static final int[] idsC =
      new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

  public static final int[] idsD =
      new int[]{
          16842804, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130969000, 2130969001,
          2130969002, 2130969003, 2130969005, 2130969006, 2130969007, 2130969008, 2130969026, 2130969090,
          2130969126, 2130969135, 2130969243, 2130969324, 2130969761, 2130969816
        };

  /**
   * Holds 127 entries, so valid positions run from 0 to 126, a range that every constant in this
   * class, at most 73, falls within.
   */
  public static final int[] idsE =
      new int[]{
          16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
          2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
          2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
          2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
          2130968610, 2130968611, 2130968617, 2130968621, 2130968622, 2130968623, 2130968624, 2130968647,
          2130968704, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968736, 2130968737,
          2130968765, 2130968776, 2130968838, 2130968839, 2130968840, 2130968842, 2130968843, 2130968844,
          2130968845, 2130968870, 2130968872, 2130968894, 2130968925, 2130968978, 2130968983, 2130968984,
          2130968990, 2130968995, 2130969013, 2130969014, 2130969018, 2130969019, 2130969021, 2130969164,
          2130969183, 2130969327, 2130969328, 2130969329, 2130969330, 2130969333, 2130969334, 2130969335,
          2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969512, 2130969513,
          2130969514, 2130969541, 2130969543, 2130969569, 2130969574, 2130969575, 2130969576, 2130969606,
          2130969611, 2130969613, 2130969614, 2130969664, 2130969665, 2130969723, 2130969784, 2130969786,
          2130969787, 2130969788, 2130969790, 2130969791, 2130969792, 2130969793, 2130969804, 2130969805,
          2130969872, 2130969873, 2130969875, 2130969876, 2130969917, 2130969932, 2130969933, 2130969934,
          2130969935, 2130969936, 2130969937, 2130969938, 2130969939, 2130969940, 2130969941
        };

  /**
   * Holds 27 entries, so positions run from 0 to 26.
   */
  public static final int[] idsF =
      new int[]{
          2130968645, 2130968657, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968673,
          2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681,
          2130968682, 2130968683, 2130969166, 2130969167, 2130969242, 2130969400, 2130969404, 2130969489,
          2130969491, 2130969915, 2130969916
        };

  public static final int[] idsLowerH0 =
      new int[] {
          16843065, 2130969155, 2130969190, 2130969195, 2130969420, 2130969634, 2130969636, 2130969884,
          2130969887, 2130969894
      };

  public static final int[] idsLowerI0 =
      new int[] {
          2130968619, 2130968665, 2130969022, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078,
          2130969079, 2130969080, 2130969159, 2130969414, 2130969480, 2130969504, 2130969506, 2130969507,
          2130969589
      };

  /**
   * Ends with the adjacent pair 2130969620 and 2130969628, a pair that idsR4 holds alone and that
   * many other arrays here also carry side by side.
   */
  public static final int[] idsLowerJ0 =
      new int[] {16843072, 2130968900, 2130969208, 2130969620, 2130969628};

  /**
   * Its first five entries match idsC6 position by position, but position 5 holds 2130968691 here
   * and 2130968927 in idsC6; this array runs to 24 entries, while idsC6 has 8.
   */
  public static final int[] idsN0 =
      new int[] {
          16843039, 16843040, 16843840, 2130968665, 2130968690, 2130968691, 2130968692, 2130968693,
          2130968694, 2130968696, 2130968697, 2130968698, 2130968699, 2130969143, 2130969347, 2130969348,
          2130969349, 2130969504, 2130969506, 2130969507, 2130969511, 2130969620, 2130969628, 2130969633
      };

  public static final int[] idsL0 = new int[]{2130968628};

  public static final int[] idsM0 = new int[]{2130969568, 2130969631};

  /**
   * Despite sharing a prefix with idsN0, its 13 entries differ from idsN0's 24, starting with
   * 16843071 at position 0.
   */
  public static final int[] idsN0b =
      new int[] {
          16843071, 16843072, 2130968740, 2130968741, 2130968742, 2130968744, 2130968745, 2130968746,
          2130968916, 2130968917, 2130968919, 2130968920, 2130968922
      };

  /**
   * The eleven entries rise by exactly one each step, from 2130968748 to 2130968758.
   */
  public static final int[] idsO0 =
      new int[] {
          2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755,
          2130968756, 2130968757, 2130968758
      };

  public static final int[] idsQ0 =
      new int[] {16843016, 2130968762, 2130968763, 2130968764};

  /**
   * Holds 42 entries; 2130969620 and 2130969628 appear next to each other at positions 37 and 38.
   */
  public static final int[] idsR0 =
      new int[] {
          16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968768, 2130968769,
          2130968773, 2130968774, 2130968777, 2130968778, 2130968779, 2130968781, 2130968782, 2130968783,
          2130968784, 2130968785, 2130968786, 2130968787, 2130968792, 2130968793, 2130968794, 2130968796,
          2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130969040,
          2130969156, 2130969170, 2130969175, 2130969592, 2130969620, 2130969628, 2130969640, 2130969806,
          2130969821
      };

  public static final int[] idsG1 =
      new int[] {2130968767, 2130968788, 2130968789, 2130968790, 2130969615, 2130969654, 2130969656};

  public static final int[] idsH1 =
      new int[] {2130969191, 2130969193, 2130969194};

  public static final int[] idsI1 =
      new int[] {2130968814, 2130968817};

  /**
   * Its middle value, 2130969378, is also the only entry of idsLowerE6.
   */
  public static final int[] idsL1 =
      new int[] {2130968815, 2130969378, 2130969617};

  public static final int[] idsP1 =
      new int[] {
          2130968829, 2130968830, 2130968831, 2130968923, 2130969058, 2130969059, 2130969060, 2130969061,
          2130969062, 2130969063, 2130969064, 2130969065, 2130969073, 2130969137, 2130969403, 2130969600,
          2130969602, 2130969698, 2130969855, 2130969857, 2130969858, 2130969865, 2130969868, 2130969871
      };

  public static final int[] idsQ1 = new int[] {2130969253, 2130969254};

  public static final int[] idsR1 =
      new int[] {16843173, 16843551, 16844359, 2130968629, 2130969238};

  /**
   * Shares its first two values with idsLowerB4, but position 2 holds 2130968738 here and
   * 2130968730 there.
   */
  public static final int[] idsS1 =
      new int[] {16843015, 2130968728, 2130968738, 2130968739};

  /**
   * Holds 124 entries, so positions run from 0 to 123; a constant as large as 73 fits within it.
   */
  public static final int[] idsT1 =
      new int[] {
          16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
          16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
          16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968633, 2130968636,
          2130968685, 2130968686, 2130968687, 2130968760, 2130968905, 2130968906, 2130968999, 2130969106,
          2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114,
          2130969115, 2130969116, 2130969117, 2130969118, 2130969120, 2130969121, 2130969122, 2130969123,
          2130969124, 2130969146, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260,
          2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
          2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
          2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
          2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292,
          2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300,
          2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309,
          2130969310, 2130969313, 2130969318, 2130969470, 2130969471, 2130969520, 2130969528, 2130969534,
          2130969563, 2130969564, 2130969565, 2130969897, 2130969899, 2130969901, 2130969922
      };

  /**
   * Holds 115 entries, and many of its values also occur in idsT1 and idsW1, though not at
   * matching positions.
   */
  public static final int[] idsU1 =
      new int[] {
          16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
          16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
          16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968685, 2130968686, 2130968687,
          2130968760, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968902, 2130968905,
          2130968906, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112,
          2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969120, 2130969121,
          2130969122, 2130969123, 2130969124, 2130969146, 2130969247, 2130969255, 2130969256, 2130969257,
          2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
          2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
          2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
          2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289,
          2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297,
          2130969298, 2130969299, 2130969300, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306,
          2130969307, 2130969308, 2130969309, 2130969310, 2130969313, 2130969314, 2130969318
      };

  public static final int[] idsV1 = new int[] {2130968908, 2130969533};

  /**
   * Holds 122 entries. Although its values largely overlap idsT1, it includes 16843189 and
   * 16843190, which idsT1 lacks, and it omits 2130969273 and 2130969296, so the same value lands
   * at different positions in the two arrays.
   */
  public static final int[] idsW1 =
      new int[] {
          16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
          16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
          16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
          2130968633, 2130968636, 2130968685, 2130968686, 2130968687, 2130968760, 2130968901, 2130968905,
          2130968906, 2130968976, 2130968999, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110,
          2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118,
          2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969146, 2130969255, 2130969256,
          2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
          2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
          2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
          2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289,
          2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969297, 2130969298,
          2130969299, 2130969300, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307,
          2130969308, 2130969309, 2130969310, 2130969313, 2130969318, 2130969470, 2130969471, 2130969520,
          2130969528, 2130969534, 2130969565, 2130969899, 2130969901
      };

  public static final int[] idsX1 =
      new int[] {2130969237, 2130969696};

  public static final int[] idsY1 =
      new int[] {16842931, 2130969250, 2130969251, 2130969252, 2130969301, 2130969311, 2130969312};

  public static final int[] idsZ1 =
      new int[] {
          2130968644, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968957,
          2130968958, 2130968959, 2130969416
      };

  public static final int[] idsLowerA2 =
      new int[] {2130968642, 2130968643, 2130968684, 2130968837, 2130969004, 2130969142, 2130969663, 2130969827};

  public static final int[] idsLowerB2 = new int[]{2130969022};

  public static final int[] idsLowerC2 =
      new int[] {2130968828, 2130969022, 2130969066, 2130969067, 2130969156, 2130969640, 2130969646};

  public static final int[] idsLowerD2 = new int[]{2130968688, 2130968689};

  public static final int[] idsLowerG2 =
      new int[] {
          16842766, 2130968665, 2130968666, 2130968703, 2130969022, 2130969040, 2130969081, 2130969082,
          2130969156, 2130969168, 2130969402, 2130969559, 2130969592, 2130969620, 2130969628, 2130969640,
          2130969910
      };

  /**
   * Its single value is the first entry of idsLowerD2.
   */
  public static final int[] idsLowerW2 = new int[] {2130968688};

  public static final int[] idsLowerY2 = new int[] {2130969225, 2130969325};

  /**
   * The seven entries rise by one each step, from 2130969127 to 2130969133.
   */
  public static final int[] idsLowerZ2 =
      new int[] {2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133};

  public static final int[] idsA2 =
      new int[] {
          16844082, 16844083, 16844095, 16844143, 16844144, 2130969125, 2130969134, 2130969135, 2130969136,
          2130969906
      };

  public static final int[] idsB2 = new int[] {16843017, 16843264, 2130969139};

  public static final int[] idsF2 = new int[] {16842755, 16842960, 16842961};

  /**
   * Equals idsF2 with the middle entry removed, so 16842961 is at position 2 in idsF2 but at
   * position 1 here.
   */
  public static final int[] idsG2 = new int[] {16842755, 16842961};

  public static final int[] idsH2 =
      new int[] {
          16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
          16844049, 16844050, 16844051
      };

  public static final int[] idsI2 = new int[] {16843173, 16844052};

  public static final int[] idsJ2 =
      new int[] {
          2130968631, 2130968700, 2130968722, 2130968924, 2130968945, 2130969184, 2130969185, 2130969186,
          2130969187, 2130969502, 2130969594, 2130969595, 2130969597, 2130969924
      };

  public static final int[] idsK2 =
      new int[] {2130969347, 2130969348, 2130969349, 2130969504, 2130969506, 2130969507, 2130969509, 2130969511};

  public static final int[] idsL2 =
      new int[] {
          16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
          16843560, 16843770, 16843840, 2130968949, 2130969141, 2130969470, 2130969472, 2130969897, 2130969899,
          2130969901
      };

  /**
   * Has 21 entries, like idsO2, and matches it at positions 0 through 15; at position 16 this
   * array holds 2130969926 and idsO2 holds 2130969925, and from there each later entry is one
   * value higher than the entry at the same position in idsO2.
   */
  public static final int[] idsM2 =
      new int[] {
          16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
          16843840, 2130968949, 2130969141, 2130969470, 2130969472, 2130969899, 2130969901, 2130969926,
          2130969927, 2130969928, 2130969929, 2130969930
      };

  public static final int[] idsN2 =
      new int[] {
          2130968949, 2130968999, 2130969141, 2130969235, 2130969472, 2130969520, 2130969522, 2130969523,
          2130969524, 2130969525, 2130969657, 2130969899
      };

  public static final int[] idsO2 =
      new int[] {
          16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
          16843840, 2130968949, 2130969141, 2130969470, 2130969472, 2130969899, 2130969901, 2130969925,
          2130969926, 2130969927, 2130969928, 2130969929
      };

  public static final int[] idsP2 =
      new int[] {
          2130969141, 2130969472, 2130969473, 2130969474, 2130969492, 2130969494, 2130969495, 2130969903,
          2130969904, 2130969905, 2130969919, 2130969920, 2130969921
      };

  /**
   * Holds 76 entries and skips 2130969289 between 2130969288 and 2130969290, a value that idsT1
   * contains, so their positions drift apart from that point on.
   */
  public static final int[] idsQ2 =
      new int[] {
          16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
          2130968685, 2130968686, 2130968687, 2130968760, 2130968905, 2130968906, 2130969146, 2130969255,
          2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
          2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
          2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279,
          2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287,
          2130969288, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296,
          2130969297, 2130969298, 2130969299, 2130969300, 2130969302, 2130969303, 2130969304, 2130969305,
          2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969313, 2130969318, 2130969401,
          2130969406, 2130969419, 2130969423
      };

  public static final int[] idsR2 =
      new int[] {
          16842927, 16842948, 16843046, 16843047, 16843048, 2130968988, 2130968993, 2130969407, 2130969637
      };

  public static final int[] idsS2 =
      new int[] {16842931, 16842996, 16842997, 16843137};

  public static final int[] idsT2 =
      new int[] {2130969188, 2130969192, 2130969893};

  public static final int[] idsU2 = new int[] {16843436, 16843437};

  public static final int[] idsV2 =
      new int[] {2130968658, 2130968659, 2130968660, 2130968661, 2130968665};

  /**
   * The six entries rise by one each step, from 2130969350 to 2130969355.
   */
  public static final int[] idsW2 =
      new int[] {
          2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355
    };

  public static final int[] idsX2 =
      new int[] {
          16843296, 16843916, 2130969012, 2130969649, 2130969650, 2130969651, 2130969652
        };

  public static final int[] idsLowerF3 =
      new int[] {
          16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968665, 2130968666, 2130968933,
          2130969022, 2130969169, 2130969171, 2130969172, 2130969173, 2130969176, 2130969177, 2130969592,
          2130969620, 2130969628, 2130969699, 2130969700, 2130969870
        };

  public static final int[] idsA3 =
      new int[] {16842766, 2130968766, 2130969615, 2130969656};

  public static final int[] idsF3 =
      new int[] {
          16843277, 2130968665, 2130968962, 2130968963, 2130968964, 2130968965, 2130969487, 2130969570,
          2130969942, 2130969943, 2130969944
      };

  public static final int[] idsP3 =
      new int[] {
          16843191, 16843192, 16843193, 16843194, 2130969206, 2130969218, 2130969219, 2130969226,
          2130969227, 2130969232
      };

  public static final int[] idsLowerA4 =
      new int[] {
          16843237, 2130968743, 2130968768, 2130968770, 2130968771, 2130968772, 2130968773, 2130969592,
          2130969620, 2130969628, 2130969690, 2130969699, 2130969700
      };

  public static final int[] idsLowerB4 =
      new int[] {
          16843015, 2130968728, 2130968730, 2130968732, 2130968733, 2130968738, 2130968759, 2130968775,
          2130969044, 2130969051, 2130969912
      };

  public static final int[] idsM4 =
      new int[] {
          2130969691, 2130969692
      };

  public static final int[] idsN4 =
      new int[]{2130968989, 2130968991, 2130968992, 2130968994, 2130969244};

  /**
   * Both values also appear in idsLowerB4, at positions 5 and 10, and the second one is the only
   * entry of idsLowerB7.
   */
  public static final int[] idsO4 = new int[] {2130968738, 2130969912};

  /**
   * The pair 2130969620 and 2130969628 also appears next to each other in idsN0, idsR0,
   * idsLowerG2, idsLowerF3, idsLowerA4, idsQ5, idsR5, idsB6, idsC6, idsK6 and idsV7, each time at
   * a different pair of positions.
   */
  public static final int[] idsR4 =
      new int[] {2130969620, 2130969628};

  public static final int[] idsU4 =
      new int[] {
          2130969831, 2130969832, 2130969833, 2130969834, 2130969888, 2130969889, 2130969890
      };

  public static final int[] idsV4 =
      new int[] {16843958, 16844159, 2130969324};

  /**
   * Differs from idsV4 only at position 0 (16842804 here, 16843958 there); positions 1 and 2 hold
   * the same two values in both.
   */
  public static final int[] idsZ4a =
      new int[] {16842804, 16844159, 2130969324};

  public static final int[] idsD4 =
      new int[] {
          2130968665, 2130968816, 2130969236
      };

  public static final int[] idsE4 =
      new int[] {
          2130969343, 2130969345, 2130969480, 2130969708, 2130969856
        };

  public static final int[] idsK4 =
      new int[] {
          16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };

  public static final int[] idsL4 =
      new int[] {
          16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
          16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968630, 2130968909,
          2130969176, 2130969177, 2130969490, 2130969635, 2130969878
      };

  public static final int[] idsM4b =
      new int[] {
          16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969558, 2130969701
      };

  /**
   * The six entries rise by one each step, from 2130969424 to 2130969429.
   */
  public static final int[] idsN4b =
      new int[] {
          2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429
      };

  public static final int[] idsO4b =
      new int[] {
          2130968633, 2130968636, 2130968999, 2130969469, 2130969471, 2130969520, 2130969563, 2130969564,
          2130969565, 2130969899
        };

  public static final int[] idsP4 = new int[]{2130969493, 2130969496};

  public static final int[] idsQ4 =
      new int[] {2130968639, 2130968946, 2130969247, 2130969430, 2130969470, 2130969641};

  /**
   * Its second value, 2130969248, is also at position 5 in idsX9.
   */
  public static final int[] idsR4b = new int[] {2130968966, 2130969248};

  public static final int[] idsS4 =
      new int[] {2130969758, 2130969759, 2130969760};

  public static final int[] idsT4 =
      new int[] {16843093, 16843097, 16843173, 2130969346, 2130969620};

  public static final int[] idsZ4 =
      new int[] {
          2130968615, 2130968665, 2130969022, 2130969204, 2130969205, 2130969210, 2130969211, 2130969215,
          2130969216, 2130969217, 2130969229, 2130969230, 2130969231, 2130969232, 2130969241, 2130969413
      };

  public static final int[] idsQ5 =
      new int[] {
          2130969149, 2130969213, 2130969415, 2130969504, 2130969509, 2130969511, 2130969620, 2130969628
        };

  /**
   * Holds 36 entries, so positions run from 0 to 35.
   */
  public static final int[] idsR5 =
      new int[] {
          16842931, 16842964, 16842973, 16843039, 2130968706, 2130968991, 2130968992, 2130969010,
          2130969022, 2130969149, 2130969205, 2130969207, 2130969209, 2130969210, 2130969211, 2130969212,
          2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224,
          2130969228, 2130969230, 2130969232, 2130969233, 2130969413, 2130969620, 2130969628, 2130969702,
          2130969703, 2130969704, 2130969705, 2130969879
      };

  public static final int[] idsZ5 = new int[]{2130968813, 2130969756};

  public static final int[] idsLowerA6 =
      new int[] {
          2130968646, 2130968996, 2130968997, 2130968998, 2130969323, 2130969397, 2130969405, 2130969475,
          2130969485, 2130969498, 2130969593, 2130969671, 2130969672, 2130969673, 2130969674, 2130969675,
          2130969880, 2130969881, 2130969882
        };

  public static final int[] idsLowerB6 =
      new int[] {
          16843126, 16843465, 2130969501
      };

  public static final int[] idsLowerC6 =
      new int[] {2130969687};

  public static final int[] idsLowerD6 =
      new int[] {
          16842972, 16843551, 2130969289, 2130969470, 2130969922
      };

  public static final int[] idsLowerE6 = new int[]{2130969378};

  public static final int[] idsLowerG6 =
      new int[] {2130969421, 2130969914};

  public static final int[] idsLowerH6 = new int[]{2130969503, 2130969510};

  public static final int[] idsLowerI6 =
      new int[] {
          16842948, 16842987, 16842993, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087,
          2130969249, 2130969591, 2130969662, 2130969677
      };

  public static final int[] idsLowerK6 = new int[]{2130969198};

  public static final int[] idsLowerM6 = new int[]{2130968695};

  public static final int[] idsLowerO6 =
      new int[] {
          16842804, 16843087, 16843088, 2130968665, 2130968967, 2130968970, 2130969022, 2130969138,
          2130969157, 2130969480, 2130969699, 2130969700, 2130969854
      };

  /**
   * Holds 29 entries, so valid positions run from 0 to 28.
   */
  public static final int[] idsLowerP6 =
      new int[] {
          16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968634, 2130968635,
          2130968648, 2130968655, 2130968665, 2130968818, 2130968899, 2130968969, 2130969144, 2130969149,
          2130969157, 2130969178, 2130969246, 2130969566, 2130969567, 2130969603, 2130969604, 2130969605,
          2130969706, 2130969715, 2130969911, 2130969923
      };

  public static final int[] idsLowerQ6 =
      new int[] {
          2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968934, 2130968935, 2130968936,
          2130968937, 2130968938
        };

  /**
   * Its first seven entries step by one from 2130968916 to 2130968922, while idsN0b carries only
   * five of those seven, without 2130968918 and 2130968921.
   */
  public static final int[] idsB6 =
      new int[] {
          2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130969620,
          2130969628, 2130969699, 2130969700
      };

  public static final int[] idsC6 =
      new int[] {
          16843039, 16843040, 16843840, 2130968665, 2130968690, 2130968927, 2130969620, 2130969628
      };

  /**
   * Holds 30 entries; its last value, 2130969893, is also the last entry of idsT2.
   */
  public static final int[] idsI6 =
      new int[] {
          16842766, 16842788, 16843078, 16843486, 16843487, 2130969147, 2130969148, 2130969239, 2130969240,
          2130969422, 2130969828, 2130969829, 2130969830, 2130969835, 2130969836, 2130969837, 2130969841,
          2130969842, 2130969843, 2130969844, 2130969845, 2130969849, 2130969850, 2130969851, 2130969884,
          2130969885, 2130969886, 2130969891, 2130969892, 2130969893
        };

  public static final int[] idsJ6 =
      new int[] {2130969659, 2130969660, 2130969661};

  public static final int[] idsK6 =
      new int[] {
          16843039, 2130968613, 2130968637, 2130968662, 2130968665, 2130968666, 2130969022, 2130969398,
          2130969620, 2130969628
      };

  public static final int[] idsV6 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969542};

  public static final int[] idsW6 = new int[]{16842960, 2130968907};

  /**
   * Same contents as idsLowerH but a separate array object; each can be changed without affecting
   * the other.
   */
  public static final int[] idsX6 =
      new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

  public static final int[] idsY6 = new int[]{16843161};

  public static final int[] idsZ6 = new int[] {2130968971};

  public static final int[] idsLowerA7 =
      new int[] {
          16843044, 16843045, 16843074, 2130969643, 2130969670, 2130969719, 2130969720, 2130969724,
          2130969838, 2130969839, 2130969840, 2130969883, 2130969895, 2130969896
      };

  public static final int[] idsLowerB7 = new int[]{2130969912};

  public static final int[] idsLowerC7 =
      new int[] {
          16842754, 16842994, 16843087
      };

  /**
   * Holds 27 entries that step by one from 2130969727 to 2130969748, then skip 2130969749 and
   * 2130969752, so positions after 21 no longer follow the starting value plus the index.
   */
  public static final int[] idsLowerD7 =
      new int[] {
          2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734,
          2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742,
          2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969750, 2130969751,
          2130969753, 2130969754, 2130969755
        };

  public static final int[] idsF7 =
      new int[] {
          16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
          16843108, 16843692, 16844165, 2130969126, 2130969135, 2130969761, 2130969816
      };

  public static final int[] idsT7 = new int[]{2130969811};

  /**
   * Holds 74 entries, so its last position is 73, equal to the largest constant in this class.
   */
  public static final int[] idsV7 =
      new int[] {
          16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968711, 2130968712,
          2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720,
          2130968721, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968947,
          2130968948, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036,
          2130969037, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969052,
          2130969053, 2130969057, 2130969151, 2130969152, 2130969153, 2130969154, 2130969160, 2130969161,
          2130969162, 2130969163, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969530,
          2130969531, 2130969532, 2130969555, 2130969556, 2130969557, 2130969620, 2130969628, 2130969680,
          2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686, 2130969712, 2130969713,
          2130969714
      };

  public static final int[] idsLowerQ9 =
      new int[] {16842804, 2130969038, 2130969039};

  /**
   * Holds 30 entries; its values 2130968910 through 2130968915 also appear together in idsLowerA,
   * but at positions 5 to 10 here and 3 to 8 there.
   */
  public static final int[] idsU9 =
      new int[] {
          16842927, 16843072, 2130968729, 2130968826, 2130968827, 2130968910, 2130968911, 2130968912,
          2130968913, 2130968914, 2130968915, 2130969342, 2130969344, 2130969399, 2130969413, 2130969478,
          2130969479, 2130969542, 2130969707, 2130969709, 2130969710, 2130969855, 2130969859, 2130969860,
          2130969861, 2130969862, 2130969863, 2130969864, 2130969866, 2130969867
      };

  public static final int[] idsV9 =
      new int[] {
          16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968665, 2130969639
      };

  /**
   * Every value here also appears in idsL2, one position later, because idsL2 starts with
   * 16843551, which this array lacks; for example, 16843552 is at 0 here and at 1 there.
   */
  public static final int[] idsW9 =
      new int[] {
          16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
          16843770, 16843840, 2130969897
      };

  public static final int[] idsX9 =
      new int[] {
          16842960, 2130968654, 2130968903, 2130968904, 2130969016, 2130969248, 2130969467, 2130969520,
          2130969678, 2130969898, 2130969900
      };

  /**
   * Its first value, 2130968907, is also the second entry of idsW6.
   */
  public static final int[] idsY9 =
      new int[] {2130968907, 2130969585, 2130969586, 2130969587, 2130969588};

  public static final int[] idsZ9 =
      new int[] {
          16842752, 16842970, 2130969505, 2130969508, 2130969826
      };

  public static final int[] idsA9 =
      new int[] {16842964, 2130968665, 2130968666};

  public static final int[] idsB9 =
      new int[] {16842948};

  /**
   * The last array; like all the others it is filled once during class initialization and read in
   * place by every caller.
   */
  public static final int[] idsC9 =
      new int[] {16842960, 16842994, 16842995};
  // </editor-fold>

  // CHECKSTYLE.ON: AbbreviationAsWordInName
  // CHECKSTYLE.ON: ConstantName
  // CHECKSTYLE.ON: LineLength
}
