/*
 * Runs one opcode per execute call over five parallel 12-slot arrays that share a single stackTop,
 * so an int and an object pushed at the same depth use the same index in different arrays. Callers
 * feed values through the public registers intRegister and objectRegister2, then read results from
 * intRegister2 and objectRegister. Constructors preload slots 8 to 11, which opcodes 1 and 33 copy
 * onto the stack. Opcode 2 opens a read window that opcodes 3 and 16 walk upward one slot per
 * call.
 */
package com.stripe.cots.aidlservice;

// Small stack machine that evaluates opaque predicate opcodes
public class StackMachine {

    // Fields
    private final int   [] intStack ;
    private final long  [] longStack;
    private final float [] floatStack;
    private final double[] doubleStack;
    private final Object[] objectStack;
    public long longRegister;
    public long longRegister2;
    public int intRegister;
    public float floatRegister;
    public int intRegister2;
    public float floatRegister2;
    public double doubleRegister;
    public double doubleRegister2;
    public Object objectRegister;
    public Object objectRegister2;
    private int stackTop;
    private int readIndex;

    {
        // Every array has 12 slots. Pushes past slot 7 overwrite the preloaded slots 8 to 11, and
        // an index above 11 or below 0 throws ArrayIndexOutOfBoundsException. readIndex starts at
        // -1, so opcode 3 or 16 before any opcode 2 throws.
        intStack    = new int[12];
        longStack   = new long[12];
        floatStack  = new float[12];
        doubleStack = new double[12];
        objectStack = new Object[12];
        stackTop    = 0;
        readIndex   = -1;

    }

    public StackMachine() {
    }

    /**
     * Sets object slot 8 without moving stackTop, so the operand sits above the live stack until
     * pushes reach it.
     */
    public StackMachine( Object element1 ) {
        objectStack[8] = element1;
    }

    public StackMachine( Object element1, Object element2 ) {

        objectStack[8] = element1;
        objectStack[9] = element2;

    }

    /**
     * Objects go to slots 8 and 9 and ints to int slots 10 and 11; among these, execute reads only
     * object slot 8 by fixed index.
     */
    public StackMachine( Object element1, Object element2, int element3, int element4 ) {

        objectStack[8] = element1;
        objectStack[9] = element2;
        intStack[10] = element3;
        intStack[11] = element4;

    }

    /**
     * Returns 0 for every listed opcode and returns any other value unchanged, so a nonzero result
     * marks an unknown opcode. Opcode 0 is not listed, yet the default returns it as 0, so it
     * cannot be told apart from a handled step.
     */
    public int execute( int instr ) {
        int trueValue = 1;
        switch ( instr ) {
            case 1:
                objectStack[stackTop++] = objectStack[8];
                return 0;
            case 2:
                // Drops intRegister slots at once and points readIndex at the lowest of them;
                // stackTop 5 with intRegister 3 gives stackTop and readIndex 2, and later reads
                // visit slots 2, 3 and 4 in that order.
                readIndex = stackTop -= intRegister;
                return 0;
            case 3: {
                // Moves the object at readIndex into objectRegister and nulls the slot; stackTop
                // is not touched.
                int index = readIndex;
                readIndex = index + 1;
                Object value = objectStack[index];
                objectStack[index] = null;
                objectRegister = value;
                return 0;
            }
            case 4:
                objectStack[stackTop++] = objectRegister2;
                return 0;
            case 5: {
                int top = stackTop;
                stackTop = top + 1;
                objectStack[top] = objectStack[top - 1];
                return 0;
            }
            case 6: {
                int top = stackTop - 1;
                stackTop = top;
                Object value = objectStack[top];
                objectStack[top] = null;
                // Pops an object and sets intRegister2 to 1 if it was null, 0 otherwise.
                intRegister2 = value != null ? 0 : trueValue;
                return 0;
            }
            case 7: {
                // Nulls the top object slot and leaves stackTop where it was, so the slot still
                // counts as live.
                int top = stackTop - 1;
                objectStack[top] = null;
                stackTop = top + 1;
                objectStack[top] = null;
                return 0;
            }
            case 8: {
                int top = stackTop;
                // Takes the top object into objectRegister and nulls its slot, but unlike opcode
                // 12 it does not lower stackTop.
                Object value = objectStack[top - 1];
                objectStack[top - 1] = null;
                objectRegister = value;
                return 0;
            }
            case 9: {
                int top = stackTop;
                int next = top + 1;
                intStack[top] = 2;
                stackTop = next + 1;
                intStack[next] = 2;
                return 0;
            }
            case 10: {
                // Writes a % b into a's slot, then drops both slots and nulls the object at the
                // new top; [7, 2] at stackTop 2 ends at stackTop 0, with 1 left in int slot 0. A
                // zero divisor throws ArithmeticException.
                int top = stackTop - 1;
                stackTop = top;
                intStack[top - 1] = intStack[top - 1] % intStack[top];
                int below = stackTop = top - 1;
                objectStack[below] = null;
                return 0;
            }
            case 11: {
                int top = stackTop;
                int next = top + 1;
                // Writes 2 and 2, keeps one slot holding 2 % 2, and so pushes 0.
                intStack[top] = 2;
                intStack[next] = 2;
                stackTop = next;
                intStack[next - 1] = intStack[next - 1] % intStack[next];
                return 0;
            }
            case 12: {
                int top = --stackTop;
                objectStack[top] = null;
                return 0;
            }
            case 13:
                intStack[stackTop++] = intRegister;
                return 0;
            case 14:
                intStack[stackTop++] = 71;
                return 0;
            case 15: {
                int top = stackTop - 1;
                // Adds the top two ints, duplicates the sum and pushes 128, so [3, 4] becomes [7,
                // 7, 128].
                intStack[top - 1] = intStack[top - 1] + intStack[top];
                int next = top + 1;
                intStack[top] = intStack[next - 2];
                stackTop = next + 1;
                intStack[next] = 128;
                return 0;
            }
            case 16:
                // Copies the next int of the opcode-2 window into intRegister2 without clearing
                // it.
                intRegister2 = intStack[readIndex++];
                return 0;
            case 17: {
                int top = stackTop - 1;
                stackTop = top;
                // Pops b and replaces a with a % b; Java keeps the sign of a, so -7 % 2 gives -1.
                intStack[top - 1] = intStack[top - 1] % intStack[top];
                return 0;
            }
            case 18: {
                int top = stackTop;
                // Replaces the top int with itself modulo 2 in place; the 2 is written one slot
                // above the top and never counted.
                intStack[top] = 2;
                stackTop = top;
                intStack[top - 1] = intStack[top - 1] % intStack[top];
                return 0;
            }
            case 19: {
                int top = --stackTop;
                // Pops an int and sets intRegister2 to 1 for zero, 0 otherwise, the reverse of
                // opcode 49.
                intRegister2 = intStack[top] != 0 ? 0 : trueValue;
                return 0;
            }
            case 20:
                intStack[stackTop++] = 97;
                return 0;
            case 21: {
                int top = stackTop - 1;
                stackTop = top;
                // Pops b and replaces a with a + b, which wraps on int overflow.
                intStack[top - 1] = intStack[top - 1] + intStack[top];
                return 0;
            }
            case 22: {
                int top = stackTop;
                int next = top + 1;
                // Duplicates the top int and then pushes 128, so [a] becomes [a, a, 128].
                intStack[top] = intStack[next - 2];
                stackTop = next + 1;
                intStack[next] = 128;
                return 0;
            }
            case 23:
                intRegister2 = intStack[--stackTop];
                return 0;
            case 24:
                intStack[stackTop++] = 43;
                return 0;
            case 25:
                intStack[stackTop++] = 92;
                return 0;
            case 26:
                // Does nothing and breaks to the final return 0.
                break;
            case 27: {
                int top = stackTop;
                // Adds 101 to the top int and duplicates it, so [5] becomes [106, 106]; opcodes
                // 41, 56, 58, 59 and 60 do the same with their own constants.
                intStack[top] = 101;
                intStack[top - 1] = intStack[top - 1] + intStack[top];
                stackTop = top + 1;
                intStack[top] = intStack[top - 1];
                break;
            }
            case 28:
                intStack[stackTop++] = 128;
                return 0;
            case 29: {
                int top = stackTop;
                int next = top + 1;
                stackTop = next;
                // Reads the object at index stackTop, one slot above the live top, writes that int
                // array's length into the int slot at the same index, nulls the object and leaves
                // stackTop unchanged. A null object throws NullPointerException, and any type
                // other than int[] throws ClassCastException.
                Object value = objectStack[next - 1];
                objectStack[next - 1] = null;
                intStack[next - 1] = ((int[]) value).length;
                stackTop = next - 1;
                objectStack[next - 1] = null;
                return 0;
            }
            case 30:
                intStack[stackTop++] = 1;
                return 0;
            case 31:
                intStack[stackTop++] = 0;
                return 0;
            case 32: {
                // Nulls every live object slot from the top down, then restarts the stack with
                // objectRegister2 as its only element. Slots 8 to 11 survive unless stackTop had
                // reached them.
                for (int x = stackTop - 1; x >= 0; x--) {
                    objectStack[x] = null;
                }
                stackTop = 1;
                objectStack[0] = objectRegister2;
                return 0;
            }
            case 33: {
                int top = stackTop;
                int next = top + 1;
                // Nulls the object slot at stackTop and pushes a copy of slot 8 above it, which
                // grows the stack by two.
                objectStack[top] = null;
                stackTop = next + 1;
                objectStack[next] = objectStack[8];
                return 0;
            }
            case 34:
                objectStack[stackTop++] = null;
                return 0;
            case 35: {
                int top = stackTop;
                int next = top + 1;
                // Grows the stack by two, with int 1 in the lower slot and a null object in the
                // upper one.
                intStack[top] = 1;
                stackTop = next + 1;
                objectStack[next] = null;
                return 0;
            }
            case 36:
                intStack[stackTop++] = 2;
                return 0;
            case 37: {
                int top = stackTop;
                // Adds 25 to the top int in place.
                intStack[top] = 25;
                stackTop = top;
                intStack[top - 1] = intStack[top - 1] + intStack[top];
                return 0;
            }
            case 38: {
                int top = stackTop;
                stackTop = top + 1;
                intStack[top] = intStack[top - 1];
                return 0;
            }
            case 39: {
                int top = stackTop;
                int next = top + 1;
                intStack[top] = 49;
                intStack[next] = 0;
                stackTop = next;
                intStack[next - 1] = intStack[next - 1] / intStack[next];
                return 0;
            }
            case 40:
                intStack[stackTop++] = 3;
                return 0;
            case 41: {
                int top = stackTop;
                intStack[top] = 37;
                intStack[top - 1] = intStack[top - 1] + intStack[top];
                stackTop = top + 1;
                intStack[top] = intStack[top - 1];
                return 0;
            }
            case 42:
                intStack[stackTop++] = 79;
                return 0;
            case 43:
                intStack[stackTop++] = 0;
                return 0;
            case 44: {
                int top = stackTop - 1;
                stackTop = top;
                // Works like opcode 10 but divides, truncating toward zero; a divisor of 0 throws
                // ArithmeticException.
                intStack[top - 1] = intStack[top - 1] / intStack[top];
                int below = stackTop = top - 1;
                objectStack[below] = null;
                return 0;
            }
            case 45:
                intStack[stackTop++] = 22;
                return 0;
            case 46:
                intStack[stackTop++] = 29;
                return 0;
            case 47: {
                int top = stackTop;
                int next = top + 1;
                // Grows the stack by three, holding a null object, int 1 and a null object from
                // low to high.
                objectStack[top] = null;
                int third = next + 1;
                intStack[next] = 1;
                stackTop = third + 1;
                objectStack[third] = null;
                return 0;
            }
            case 48:
                intStack[stackTop++] = 99;
                return 0;
            case 49: {
                int top = --stackTop;
                // Pops an int and sets intRegister2 to 1 for any nonzero value, 0 for zero.
                intRegister2 = intStack[top] == 0 ? 0 : trueValue;
                return 0;
            }
            case 50:
                intStack[stackTop++] = 7;
                return 0;
            case 51: {
                int top = stackTop;
                // Reduces the top int modulo 128 in place, so 300 becomes 44 and -1 stays -1.
                intStack[top] = 128;
                stackTop = top;
                intStack[top - 1] = intStack[top - 1] % intStack[top];
                return 0;
            }
            case 52: {
                int top = stackTop;
                int next = top + 1;
                // Pushes 63 and then 0.
                intStack[top] = 63;
                stackTop = next + 1;
                intStack[next] = 0;
                return 0;
            }
            case 53:
                intStack[stackTop++] = 82;
                return 0;
            case 54:
                intStack[stackTop++] = 26;
                return 0;
            case 55:
                // Copies the top int into intRegister2 without popping it.
                intRegister2 = intStack[stackTop - 1];
                return 0;
            case 56: {
                int top = stackTop;
                intStack[top] = 23;
                intStack[top - 1] = intStack[top - 1] + intStack[top];
                stackTop = top + 1;
                intStack[top] = intStack[top - 1];
                return 0;
            }
            case 57:
                intStack[stackTop++] = 65;
                return 0;
            case 58: {
                int top = stackTop;
                intStack[top] = 105;
                intStack[top - 1] = intStack[top - 1] + intStack[top];
                stackTop = top + 1;
                intStack[top] = intStack[top - 1];
                return 0;
            }
            case 59: {
                int top = stackTop;
                intStack[top] = 41;
                intStack[top - 1] = intStack[top - 1] + intStack[top];
                stackTop = top + 1;
                intStack[top] = intStack[top - 1];
                return 0;
            }
            case 60: {
                int top = stackTop;
                intStack[top] = 97;
                intStack[top - 1] = intStack[top - 1] + intStack[top];
                stackTop = top + 1;
                intStack[top] = intStack[top - 1];
                return 0;
            }
            case 61:
                intStack[stackTop++] = 75;
                return 0;
            case 62:
                intStack[stackTop++] = 67;
                return 0;
            default:
                return instr;
        }
        return 0;
    }
}
