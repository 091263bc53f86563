/*
 * Checks each gate against its truth table, checks that a gate reading an adapter sees levels set
 * after it was wired, and checks that a socket feeds its current gate's result to its output
 * adapter after the gate is swapped.
 */
package valroria.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CircuitTest{

  @Test
  void gatesFollowTheirTruthTables(){
    // Index 0 is LOW and index 1 is HIGH, so each expected result is worked out from the ints a
    // and b.
    Voltage[] v = {Voltage.LOW, Voltage.HIGH};
    for(int a=0; a<2; ++a){
      for(int b=0; b<2; ++b){
        String at = "A=" + a + " B=" + b;
        assertEquals(a==1 && b==1, new AndCircuit(v[a], v[b]).getOutput(), at);
        assertEquals(a==1 || b==1, new OrCircuit(v[a], v[b]).getOutput(), at);
        assertEquals(a != b, new XorCircuit(v[a], v[b]).getOutput(), at);
      }
      // NOT takes one input, so it is checked once for each a, outside the inner loop.
      assertEquals(a==0, new NotCircuit(v[a]).getOutput());
    }
  }

  @Test
  void adapterWiredAfterItsReaderFeedsIt(){
    CircuitAdapter in = new CircuitAdapter();
    // Because AND with a constant HIGH passes in through unchanged, the whole chain is the inverse
    // of whatever in holds when getOutput is called.
    LogicalCircuit nand = new NotCircuit(new AndCircuit(in, Voltage.HIGH));
    in.setInput(Voltage.HIGH);
    assertFalse(nand.getOutput());
    in.setInput(Voltage.LOW);
    assertTrue(nand.getOutput());
  }

  @Test
  void swappedGateFeedsWhatReadsTheSocketOutput(){
    CircuitAdapter a = new CircuitAdapter(), b = new CircuitAdapter(), out = new CircuitAdapter();
    a.setInput(Voltage.HIGH);
    b.setInput(Voltage.HIGH);
    DoubleInputSocket socket = new DoubleInputSocket(a, b, out);
    LogicalCircuit reader = new NotCircuit(out);
    // With both inputs HIGH, XOR gives false, so the NOT reading out gives true. AND then gives
    // true, so the reader flips to false.
    socket.setCircuit(new XorCircuit());
    assertTrue(reader.getOutput());
    AndCircuit and = new AndCircuit();
    socket.setCircuit(and);
    assertSame(and, socket.getCircuit());
    assertFalse(reader.getOutput());
  }
}
