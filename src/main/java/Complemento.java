import java.util.Arrays;

//complemento de un conjunto de alturas: las clases de altura 0-11 que no contiene

class Complemento {

	private int[] complemento;

	public Complemento(int[] set) {
		int[] faltantes = new int[12];
		int largo = 0;
		for (int altura = 0; altura < 12; altura++) {
			boolean yaEsta = false;
			for (int i = 0; i < set.length; i++) {
				if (set[i] == altura) {
					yaEsta = true;
				}
			}
			if (!yaEsta) {
				faltantes[largo] = altura;
				largo++;
			}
		}
		complemento = Arrays.copyOf(faltantes, largo);
	}

	/**
	 * devuelve las clases de altura del complemento, en orden ascendente
	 */
	public int[] getComplemento() {
		return complemento;
	}
}
