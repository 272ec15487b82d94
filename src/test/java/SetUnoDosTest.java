/*
 * Checks the classification, ordinal, transposition and prime form that SetUnoDos gives for
 * two-note and one-note sets. Also checks that setUnoDosOrdenados.getOrdenNormal gives the same
 * order for either input order and rejects a three-note set.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SetUnoDosTest {

	@Test
	void clasificaSetsDeUnaYDosNotas() {
		SetUnoDos dos=new SetUnoDos(new int[] { 11, 2 });
		assertEquals("2.3", dos.getClasificacion());
		assertEquals(3, dos.getOrdinal());
		assertEquals(11, dos.getTransporte());
		assertArrayEquals(new int[] { 0, 3 }, dos.getFormaPrima());

		SetUnoDos una=new SetUnoDos(new int[] { 4 });
		assertEquals("1.1", una.getClasificacion());
		assertEquals(4, una.getTransporte());
	}

	@Test
	void ordenNormalDeUnaODosNotas() throws SetNoValidoException {
		// From 11 to 2 the expected order wraps past 12, matching T11 and the prime form 0, 3 in
		// the first test.
		assertArrayEquals(new int[] { 11, 2 }, setUnoDosOrdenados.getOrdenNormal(new int[] { 2, 11 }));
		assertArrayEquals(new int[] { 11, 2 }, setUnoDosOrdenados.getOrdenNormal(new int[] { 11, 2 }));
		assertThrows(SetNoValidoException.class, () -> setUnoDosOrdenados.getOrdenNormal(new int[] { 0, 4, 7 }));
	}
}
