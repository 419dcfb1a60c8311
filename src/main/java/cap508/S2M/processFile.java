package cap508.S2M;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** This class parses the results of the input file and prints them as Matlab assignments */
public class processFile {
	
        String inFile;
        /**
         * Constructor for the process. Process the input file to catch results
         * @param in  String of the name of the input file.
         */
	public processFile(String in) {
		inFile = in;
		process();
	}
        /**
         * <p>
         * This procedure is scanning the input file and looking for pattern.
         * 'Result ' : activates the string manipulation to extract the value after ':'.
         * If nothing follows ':', the value is taken from the next line.
         * </p>
         */
	private void process() {
            String line = "";
            // Numbers the output variables prop1, prop2, ... in the order results appear in the
            // file.
            Integer ResultNumber = 1;
            try {
                BufferedReader br = new BufferedReader(new FileReader(inFile));
		while ((line = br.readLine()) != null) {
                    line = line.trim();
                    if (line.startsWith("Result ")) { 
                        //Start of information -- ie: "Result ...: value"
                        // seek the Sign (:)
                        int pos = line.indexOf(":");   //position of :
                        // Without a colon, indexOf gives -1, so the substring starts at 0 and the
                        // whole trimmed line becomes the value.
                        line = line.substring(pos+1,line.length());
                        line = line.trim();	         //trim the remaining sentence
                        if (line.length() == 0 ){ //part of result is on next line..
                            // The line read here is used untrimmed and is never checked for a
                            // further "Result " prefix.
                            line = br.readLine();
                        }
                        System.out.println("prop"+ResultNumber+" = "+line);
                        ResultNumber++;
                    } // ENDIF
                } //END while
		br.close();
            } catch (IOException e) {
		// Errors are only reported, so main still prints the completion marker after any partial
		// output.
		e.printStackTrace();
            }
	}
}
