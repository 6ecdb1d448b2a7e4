#!/usr/bin/env python3
"""Stand-in for the maker's resource server, which can't be had here.

Serves, on 127.0.0.1 (port from the first argument, default 8760):
  GET  /api/tag/getTagResourceList/<tag>?page=&pageSize=  a page of the tag's items from
       resources.json beside this file: {"code":200,"msg":"ok","data":[{name,url,thumbUrl}]};
       an unknown tag or a bad page answers an error code with its msg
  GET  /item/<id>       the item's page        GET /img/<id>.png  its placeholder picture
  GET  /feedback        the feedback form      POST /feedback     keeps the message, acknowledges it
Usage: python3 stubs/resource_server.py [port]
"""
import html
import json
import struct
import sys
import urllib.parse
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path

TAGS = json.loads(Path(__file__).with_name('resources.json').read_text(encoding='utf-8'))
ITEMS = {item['id']: item for items in TAGS.values() for item in items}
FEEDBACK = []
LIST_PATH = '/api/tag/getTagResourceList/'


def placeholder_png(colour):
    """A 64x64 PNG of one solid colour."""
    row = b'\x00' + bytes(colour) * 64
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', 64, 64, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(row * 64)) + chunk(b'IEND', b''))


def page(title, body):
    return ('<!DOCTYPE html><html><head><meta charset="utf-8"><title>%s</title></head>'
            '<body><h1>%s</h1>%s</body></html>' % (html.escape(title), html.escape(title), body))


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, body, content_type='application/json; charset=utf-8'):
        data = body if isinstance(body, bytes) else body.encode('utf-8')
        self.send_response(status)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def error(self, status, msg):
        self.answer(status, json.dumps({'code': status, 'msg': msg}))

    def do_GET(self):
        url = urllib.parse.urlsplit(self.path)
        base = 'http://' + self.headers.get('Host', '127.0.0.1')
        if url.path.startswith(LIST_PATH):
            tag = url.path[len(LIST_PATH):]
            if tag not in TAGS:
                return self.error(404, 'unknown tag ' + tag)
            query = dict(urllib.parse.parse_qsl(url.query))
            try:
                number, size = int(query.get('page', '1')), int(query.get('pageSize', '10'))
            except ValueError:
                return self.error(400, 'page and pageSize must be whole numbers')
            if number < 1 or size < 1:
                return self.error(400, 'page and pageSize start at 1')
            items = TAGS[tag][(number - 1) * size:number * size]
            data = [{'name': i['name'], 'url': base + '/item/' + i['id'], 'thumbUrl': base + '/img/' + i['id'] + '.png'}
                    for i in items]
            return self.answer(200, json.dumps({'code': 200, 'msg': 'ok', 'data': data}))
        if url.path.startswith('/item/') and url.path[6:] in ITEMS:
            item = ITEMS[url.path[6:]]
            return self.answer(200, page(item['name'], '<p>%s</p>' % html.escape(item['text'])), 'text/html; charset=utf-8')
        if url.path.startswith('/img/') and url.path[5:-4] in ITEMS:
            return self.answer(200, placeholder_png(ITEMS[url.path[5:-4]]['colour']), 'image/png')
        if url.path == '/feedback':
            form = ('<form method="post" action="/feedback"><textarea name="message" rows="6" cols="30"></textarea>'
                    '<br><button type="submit">Send</button></form><p>%d messages received so far.</p>' % len(FEEDBACK))
            return self.answer(200, page('Feedback', form), 'text/html; charset=utf-8')
        self.error(404, 'no such page ' + url.path)

    def do_POST(self):
        if urllib.parse.urlsplit(self.path).path != '/feedback':
            return self.error(404, 'no such page ' + self.path)
        length = int(self.headers.get('Content-Length', '0'))
        form = dict(urllib.parse.parse_qsl(self.rfile.read(length).decode('utf-8')))
        message = form.get('message', '').strip()
        if not message:
            return self.answer(400, page('Feedback', '<p>Please write a message.</p>'), 'text/html; charset=utf-8')
        FEEDBACK.append(message)
        self.answer(200, page('Feedback', '<p>Thank you, your message has been received.</p>'), 'text/html; charset=utf-8')


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8760
    server = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    print('resource server on http://127.0.0.1:%d' % port, flush=True)
    server.serve_forever()
