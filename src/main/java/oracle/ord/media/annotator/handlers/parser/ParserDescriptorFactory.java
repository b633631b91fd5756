/*
 * Tells the descriptor loading in DescriptorFactory where parser descriptors live and how to build
 * one: files under "parsers", each turned into a ParserDesc from its URL.
 */
package oracle.ord.media.annotator.handlers.parser;

import java.net.URL;

import oracle.ord.media.annotator.descriptors.Descriptor;
import oracle.ord.media.annotator.descriptors.DescriptorException;
import oracle.ord.media.annotator.descriptors.DescriptorFactory;
import oracle.ord.media.annotator.descriptors.ParserDesc;

/**
 * Parser descriptors, one XML file per parser (keyed by the parser's
 * short class name) in the "parsers" directory of the descriptors.
 */
public class ParserDescriptorFactory extends DescriptorFactory
{
	protected String getDirectoryName()
	{
		return "parsers";
	}

	protected Descriptor newDescriptor(URL url) throws DescriptorException
	{
		return new ParserDesc(url);
	}
}
