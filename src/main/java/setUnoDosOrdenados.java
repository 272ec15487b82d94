class setUnoDosOrdenados extends SetUnoDos {
	

	public setUnoDosOrdenados(int[] setNotas) {
		super(setNotas);
		
	}
	
	public static int[] getOrdenNormal(int[] set) throws SetNoValidoException {
		// Only 1 or 2 notes are accepted. Two notes are ordered so that {2,11} becomes {11,2}, and
		// {11,2} stays as it is.
		int[] orden=new int[set.length];
		if(set.length>2||set.length<1)
		{
			throw new SetNoValidoException("Verifique la cantidad de elementos; se admiten 1 o 2 elementos. ");
		}
		else {
			
			if(set.length==1) 
			{
				orden[0]=set[0];
			}
			else if(set.length==2) 
			{
				//mantiene el orden si la segunda nota está de 0 a 6 semitonos por encima
				//de la primera o 7 o más por debajo; si no, lo invierte
				if(set[1]-set[0]<=6&&set[1]-set[0]>=0||set[1]-set[0] <=-7)
				{
					orden[0]=set[0];
					orden[1]=set[1];
					
				}
				else 
				{
					orden[0]=set[1];
					orden[1]=set[0];
				}
			}
			
		}
		return orden;
	}

}
