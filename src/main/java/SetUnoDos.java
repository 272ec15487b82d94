class SetUnoDos {

	private int[] notas;

	public SetUnoDos(int[] setNotas) {
		notas=setNotas;
	}
	
	public void setPcs(int[] setNotas) {
		notas=setNotas;
	}

	/**
	 * devuelve la clasificación del set: "2." seguido del ordinal si tiene 2
	 * notas, "1.1" si tiene una sola nota
	 */
	public String getClasificacion() 
	{
		// Any size other than 1 or 2 returns an empty string.
		String ret="";
		if (notas.length==2)
		{
			ret="2."+getOrdinal();
		}
		else if(notas.length==1)
		{
			ret="1.1";
		}

		return ret;
	}
	
	public int getOrdinal() 
	{
		// The difference is folded into 0..6, so notes 2 and 11 differ by 9 and give 3; a single
		// note gives 1.
		int clasif=0;
		
		if (notas.length==2)
		{
			
			int intervalo=Math.abs(notas[0]-notas[1]);
			
			if(intervalo>6)
			{
				intervalo=12-intervalo;
			}
			clasif=intervalo;
			
		}
		else if(notas.length==1)
		{
			clasif=1;
		}

		return clasif;
	}
	
	/**
	 * obtiene el transporte del set.
	 * @return ret :nota que indica el transporte del set
	 */
	public int getTransporte() 
	{
		// With two notes, this returns the note from which the other lies 1 to 5 semitones above
		// mod 12, so {11,2} gives 11. A tritone gives the smaller note and equal notes give 0.
		int ret=0;
		
		if (notas.length==2) 
		{
			//diferencia entre la primera y la segunda nota
			int dif=notas[0]-notas[1];
			
			if (dif>6) 
			{
				ret=notas[0];
			}
			else if (dif<6 && dif>0)
			{
				ret=notas[1];
			}
			else if (dif<0 && dif>-6)
			{
				ret=notas[0];
			}
			else if (dif<-6) 
			{
				ret=notas[1];
			}
			
			else if (dif==6||dif==-6) 
			{
				ret=Math.min(notas[0], notas[1]);
			}
			
		}
		else if (notas.length==1) 
		{
			ret=notas[0];
		}
		return ret;
	}
	
	
	/**
	 * devuelve el arreglo de notas que forman al set
	 */
	public int[] getPcs() 
	{
		return notas;
	}
	
	public int[] getFormaPrima() {
		
		int[] formaP=new int[notas.length];
		if(notas.length==2) {
			
			formaP[0]=0;
			formaP[1]=this.getOrdinal();
		}
		else if(notas.length==1) 
		{
			formaP[0]=0;
		}
		return formaP;
	}
	

}
