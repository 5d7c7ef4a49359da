/* Stand-in for the Intel-HEX library (served by no registry): a HEX file that cannot be read. */
package com.microchip.intelhex;

public class HexException extends Exception {
    public HexException(String message) {
        super(message);
    }
}
