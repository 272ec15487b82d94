//combinaciones de los elementos de un conjunto

class Combinacion {

	/**
	 * obtiene todas las combinaciones de c elementos del conjunto
	 * 
	 * @return una combinación por fila, con las notas en el orden del conjunto;
	 *         las filas en orden lexicográfico de las posiciones tomadas
	 */
	public static int[][] getCombinatoria(int[] set, int c) {
		int cantidad = 1;
		// número de combinaciones: n! / (c! (n-c)!), calculado sin desbordes
		for (int i = 0; i < c; i++) {
			cantidad = cantidad * (set.length - i) / (i + 1);
		}
		int[][] combinaciones = new int[cantidad][c];

		// posiciones tomadas, empezando por las c primeras
		int[] indices = new int[c];
		for (int i = 0; i < c; i++) {
			indices[i] = i;
		}

		for (int f = 0; f < cantidad; f++) {
			for (int i = 0; i < c; i++) {
				combinaciones[f][i] = set[indices[i]];
			}

			// avanza la última posición que aún puede avanzar y reinicia las siguientes
			int k = c - 1;
			while (k >= 0 && indices[k] == set.length - c + k) {
				k--;
			}
			if (k >= 0) {
				indices[k]++;
				for (int j = k + 1; j < c; j++) {
					indices[j] = indices[j - 1] + 1;
				}
			}
		}
		return combinaciones;
	}
}
