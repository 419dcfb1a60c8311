package cap508.S2M;

/**
 *
 * Main application: prints the results found in the input file as Matlab assignments.
 */

public class Main {
	    
	public static void main(String[] args){
            //Check Arguments
            if (args.length < 1) {
		System.err.println("Incorrect Syntax : StormPMC2Matlab <inputFile> ");
		System.exit(1);
                }
            System.out.println("%StormPMC2Matlab v 1.0");
            // The constructor runs the whole parse, so every result prints between the header and
            // the completion line.
            new processFile(args[0]);
	    System.out.println("%Complete");
        }
}
