/* Stand-in for the tracking library's Parser (not available): turns a batch of queued messages into the payload. */
package com.core.run.child;

import com.core.run.mes.TMes;

import java.util.List;

public interface Parser {
    byte[] parse(List<TMes> list);
}
