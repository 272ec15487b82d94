/*
 * Checks normal order, classification, transposition and inversion together on triads, on NORMA
 * and on its complement. Also checks that sets with fewer than three or more than nine notes
 * throw.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PitchClassSetTest {

	//set: orden normal módulo 12, clasificación, transporte, inversión
	private static void verificar(int[] set, int[] orden, String clase, int transporte, boolean inversion) throws SetNoValidoException {
		int[] normal=PitchClassSet.getOrdenNormal(set);
		for (int i = 0; i < normal.length; i++) {
			// getOrdenNormal adds 12 to notes that wrap around; for example, the last set comes
			// back as 10, 11, 12, 13, 16, 18.
			normal[i]%=12;
		}
		assertArrayEquals(orden, normal);
		assertEquals(clase, PitchClassSet.getClasificacion(set));
		assertEquals(transporte, PitchClassSet.getTransporte(set));
		assertEquals(inversion, PitchClassSet.isInversion(set));
	}

	@Test
	void ordenNormalClaseTransporteEInversion() throws SetNoValidoException {
		verificar(new int[] { 0, 3, 7 }, new int[] { 0, 3, 7 }, "3.11", 0, false);
		// The inversion of the major triad is 0, 3, 7 in zero, which beats 0, 4, 7 at the second
		// interval, so isInversion is true.
		verificar(new int[] { 0, 4, 7 }, new int[] { 0, 4, 7 }, "3.11", 0, true);
		verificar(new int[] { 7, 11, 2 }, new int[] { 7, 11, 2 }, "3.11", 7, true);
		verificar(new int[] { 0, 4, 8 }, new int[] { 0, 4, 8 }, "3.12", 0, false);
		verificar(new int[] { 5, 2, 8, 7, 9, 3 }, new int[] { 2, 3, 5, 7, 8, 9 }, "6.12", 2, true);
		verificar(new int[] { 0, 1, 4, 6, 10, 11 }, new int[] { 10, 11, 0, 1, 4, 6 }, "6.41", 10, false);
	}

	@Test
	void cantidadFueraDeTresANueveNoEsValida() {
		assertThrows(SetNoValidoException.class, () -> PitchClassSet.getOrdenNormal(new int[] { 0, 4 }));
		// With ten notes, getFormaPrima's call to getOrdenNormal throws after the catalogue is
		// read.
		assertThrows(SetNoValidoException.class, () -> PitchClassSet.getClasificacion(new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 }));
	}
}
